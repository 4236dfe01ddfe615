// Stands in for Compose's TextRange: start and end packed into one Long, start in the high 32 bits.
package textrange

@JvmInline
value class PackedRange(val packed: Long) {
    companion object {
        fun start(packed: Long) = (packed shr 32).toInt()
        fun end(packed: Long) = packed.toInt()
    }
}
