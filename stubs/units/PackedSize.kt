// Stands in for Compose's packed text size: the unit type in the high 32 bits, the float value in the low 32.
package units

class PackedSize(val packedValue: Long) {
    val packed get() = packedValue

    companion object {
        val unspecified = 0x7FC00000L

        fun areEqual(a: Long, b: Long) = a == b

        fun packedEquals(a: Long, b: Long) = a == b

        fun valueOf(packed: Long) = Float.fromBits(packed.toInt())

        fun typeOf(packed: Long) = packed and 0xFF00000000L
    }
}
