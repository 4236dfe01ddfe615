// Stands in for Compose's TextRange factory: packs start and end into one Long.
package textrange

object TextRanges {
    fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
