// Stands in for Compose's packed Color: ARGB in the high 32 bits; unspecified has low bits set.
package graphics

data class TextUnit(val value: Long) {
    fun packedColor() = value

    companion object {
        val unspecified = 0x10L
    }
}
