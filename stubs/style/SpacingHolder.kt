// Stands in for Compose's line-height style: alignment, trim and mode.
package style

data class SpacingHolder(val alignment: Float, val trim: Int, val mode: Int)
