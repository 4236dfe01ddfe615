package app.converters

import textrange.PackedRange

// A text range packed into one Long: start in the high 32 bits, end in the low 32.
class Q_2(@JvmField val a: Long) {
    companion object {
        fun c(range: Long) = PackedRange.start(range) == PackedRange.end(range)
        fun d(range: Long) = e(range) - f(range)
        fun e(range: Long) = maxOf(PackedRange.start(range), PackedRange.end(range))
        fun f(range: Long) = minOf(PackedRange.start(range), PackedRange.end(range))
    }
}
