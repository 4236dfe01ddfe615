// Stand-in for Compose's packed IntOffset.
package units

data class PixelOffset(val packed: Long)
