// Stands in for Compose's text-unit type (1L shl 32 for sp, 2L shl 32 for em).
package units

class PackedValue(val value: Long) {
    companion object {
        fun areEqual(a: Long, b: Long) = a == b
    }
}
