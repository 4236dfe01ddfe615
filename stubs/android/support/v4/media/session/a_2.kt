// Stand-in for a merged support-library helper: posting a runnable, coercing into a range, packing a TextUnit (type bits, float bits) and a rectangle from packed offset and size, upper-casing a country code.
package android.support.v4.media.session

object a_2 {
    val posted = ArrayList<e9.p_2>()
    fun e0(task: e9.p_2) { posted += task }
    fun M(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    fun L(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    fun c0(type: Long, value: Float) = type or (value.toRawBits().toLong() and 0xffffffffL)
    fun F(offset: Long, size: Long): android.graphics.RectF {
        val x = Float.fromBits((offset shr 32).toInt()); val y = Float.fromBits(offset.toInt())
        return android.graphics.RectF(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
    @JvmStatic fun l0(text: String): String = text.uppercase(java.util.Locale.US)
}
