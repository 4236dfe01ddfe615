// Stands in for Compose's line-height alignment value class (one Float).
package style

data class FloatHolderF(val value: Float)
