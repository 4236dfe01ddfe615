/*
 * Key commands read g, the text value, and move f, the packed selection, which starts as h's; at
 * is f's end offset. Caret moves clear the cache e and, when the text is not empty, collapse f
 * onto the target offset. d, e, g and h only compute offsets. a yields one edit built from an
 * empty string while a range is selected; otherwise it yields the command's own edit.
 */
package app.callbacks

import app.converters.TextRange
import i1.x_2
import textrange.TextRanges

/**
 * A text field's value prepared for one key command: f is the selection the command moves, h the
 * value it started from. Lines are the text's own line breaks.
 */
class TextPreparedSelection(@JvmField val h: x_2, @JvmField val c: d1.Layout?, @JvmField val i: P.LayoutProxy?, private val ltr: Boolean) {
    class Cache { @JvmField var a: Any? = null }

    @JvmField val e = Cache()
    @JvmField val g = h.a
    @JvmField var f = h.b
    private val at get() = f.toInt()

    fun f() = ltr

    fun q(start: Int, end: Int) { f = TextRanges.pack(start, end) }

    /**
     * Pairs h's original start, taken from its high 32 bits, with the current end at.
     */
    fun p() = q((h.b shr 32).toInt(), at)

    fun i() = step(if (ltr) -1 else 1)

    fun m() = step(if (ltr) 1 else -1)

    private fun step(by: Int) {
        e.a = null
        // coerceIn keeps the target within 0 to the length, so stepping -1 from 0 stays at 0.
        if (g.E.isNotEmpty()) { val to = (at + by).coerceIn(0, g.E.length); q(to, to) }
    }

    fun d(): Int? {
        val t = g.E; var k = at
        // Skips non-letter-or-digit characters, then the word itself; in "ab cd", starting from 2,
        // the scan ends at 5.
        while (k < t.length && !t[k].isLetterOrDigit()) k++
        while (k < t.length && t[k].isLetterOrDigit()) k++
        return if (c == null) null else k
    }

    fun e(): Int? {
        val t = g.E; var k = at
        while (k > 0 && !t[k - 1].isLetterOrDigit()) k--
        while (k > 0 && t[k - 1].isLetterOrDigit()) k--
        return if (c == null) null else k
    }

    /**
     * When no line break comes before the caret, lastIndexOf gives -1, so the line start is 0.
     */
    fun lineStart() = g.E.lastIndexOf('\n', at - 1) + 1

    fun lineEnd() = g.E.indexOf('\n', at).let { if (it < 0) g.E.length else it }

    fun o() = moveTo(lineStart())

    fun n() = moveTo(lineEnd())

    /**
     * Searching from at-2 skips a break just before the caret, so a caret at a line's start moves
     * to the previous line's start.
     */
    fun j() = moveTo(g.E.lastIndexOf('\n', at - 2) + 1)

    fun l() = moveTo(g.E.indexOf('\n', at + 1).let { if (it < 0) g.E.length else it })

    private fun moveTo(offset: Int) {
        e.a = null
        if (g.E.isNotEmpty()) q(offset, offset)
    }

    fun g(layout: d1.Layout, lines: Int) = byLines(lines)

    fun h(layout: P.LayoutProxy, pages: Int) = byLines(pages * layout.pageLines)

    private fun byLines(count: Int): Int {
        val rows = g.E.split('\n')
        // target is the caret's line index plus count. In "ab\ncd" with at 4 and count -1, target
        // is 0, so the result is 0 plus min(1, 2), which is 1.
        val target = g.E.substring(0, at).count { it == '\n' } + count
        if (target < 0) return 0
        if (target >= rows.size) return g.E.length
        return rows.take(target).sumOf { it.length + 1 } + minOf(at - lineStart(), rows[target].length)
    }

    fun a(command: F.J0_2): List<*>? =
        if (!TextRange.collapsed(f)) listOf(i1.a_2("", 1)) else (command.invoke(this) as i1.Edit?)?.let { listOf(it) }
}
