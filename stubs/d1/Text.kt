// Stand-in for Compose text: annotation ranges, a laid-out text and its painting onto a canvas.
package d1

import B0.Canvas
import kotlin.math.roundToInt

data class e_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val a: Any?)

class TextStyle(@JvmField val a: app.converters.SpanStyle) { fun b() = a.color.a() }

class LayoutInput(@JvmField val b: TextStyle, @JvmField val f: Int)

class Paragraph(@JvmField val d: Float, @JvmField val c: Boolean, @JvmField val e: Float)

class Layout(@JvmField val a: LayoutInput, @JvmField val b: Paragraph, @JvmField val c: Long, private val charWidth: Float) {
    fun h(start: Int, end: Int): Any = start until end
    /**
     * Treats every character as charWidth wide; Compose finds the offset from the laid-out glyphs.
     */
    fun offsetAt(x: Float) = (x / charWidth).roundToInt()
}

object p_2 {
    fun j(paragraph: Paragraph, canvas: Canvas, brush: Any, alpha: Float, shadow: Any, decoration: Any, style: Any) { canvas.ops.add(listOf(paragraph, brush, alpha)) }
    fun i(paragraph: Paragraph, canvas: Canvas, color: Long, shadow: Any, decoration: Any, style: Any) { canvas.ops.add(listOf(paragraph, color)) }
}
