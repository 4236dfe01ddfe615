// Stands in for Compose's Dp.
package units

data class Dimension(val value: Float) : Comparable<Dimension> {
    override fun compareTo(other: Dimension) = value.compareTo(other.value)
}
