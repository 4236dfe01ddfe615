// Stand-in for Compose's Offset: two floats packed in a Long.
package geometry

data class PackedOffset(val packed: Long)
