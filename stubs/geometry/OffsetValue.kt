// Stands in for Compose's Offset: x float bits in the high 32 bits, y in the low 32.
package geometry

class OffsetValue(val packedValue: Long) {
    companion object {
        fun areEqual(a: Long, b: Long) = a == b
    }
}
