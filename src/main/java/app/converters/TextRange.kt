/*
 * The companion reads the start and end from a packed Long and orders them, so a backward range
 * still works. For (7,3), min is 3, max is 7, length is 4, and the range is not collapsed.
 */
package app.converters

import textrange.PackedRange

// A text range packed into one Long: start in the high 32 bits, end in the low 32.
class TextRange(@JvmField val packedValue: Long) {
    companion object {
        fun collapsed(range: Long) = PackedRange.start(range) == PackedRange.end(range)
        fun length(range: Long) = max(range) - min(range)
        fun max(range: Long) = maxOf(PackedRange.start(range), PackedRange.end(range))
        fun min(range: Long) = minOf(PackedRange.start(range), PackedRange.end(range))
    }
}
