// Stand-in for Compose foundation: scroll logic, the bring-into-view node, orientation and the text delete commands.
package F

import app.callbacks.TextPreparedSelection
import i1.Delete

class P1_2

class Scroll(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean, @JvmField var value: Float, @JvmField val max: Float) {
    @JvmField val k: Any? = this
    fun h(delta: Float) = if (vertical) delta.toRawBits().toLong() and 0xffffffffL else delta.toRawBits().toLong() shl 32
    fun e(offset: Long) = if (reverse) h(-g(offset)) else offset
    fun g(offset: Long) = Float.fromBits((if (vertical) offset else offset shr 32).toInt())
    fun c(scope: Any?, offset: Long, source: Int): Long {
        val target = (value + g(offset)).coerceIn(0f, max)
        val used = target - value
        value = target
        return h(used)
    }
}

class i1_2(@JvmField val a: Scroll)

class j_2(@JvmField val T: Boolean, @JvmField val S: Scroll)

enum class y0_2 { Vertical, Horizontal }

class J0_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(selection: Any?): Any? {
        val s = selection as TextPreparedSelection
        val at = s.f.toInt()
        return when (kind) {
            // Compose's delete commands remove a non-empty selection first; this stub never does.
            18 -> Delete(minOf(at, 1), 0)
            19 -> Delete(0, if (at < s.g.E.length) 1 else 0)
            20 -> Delete(at - (s.e() ?: at), 0)
            21 -> Delete(0, (s.d() ?: at) - at)
            22 -> Delete(at - s.lineStart(), 0)
            else -> Delete(0, s.lineEnd() - at)
        }
    }
}
