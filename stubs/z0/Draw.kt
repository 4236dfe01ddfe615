// Stand-in for Compose graphics: shadow, clipping onto a canvas, packed colours and paint.
package z0

import kotlin.math.roundToInt

class P_2 { companion object { @JvmField val d = P_2() } }

object p_2 { fun l(canvas: B0.Canvas, bounds: Any) { canvas.ops.add(listOf("clip", bounds)) } }

class r_2(@JvmField val a_3: Long) {
    companion object {
        @JvmField val b = 0xff000000L shl 32
        fun b(color: Long, alpha: Float, mask: Int) = (color and 0xffffffffffffffL) or ((alpha * 255).roundToInt().toLong() shl 56)
        fun d(color: Long) = ((color ushr 56) and 0xffL) / 255f
    }
}

class Paint { @JvmField var color = 0L; fun h(color: Long) { this.color = color } }
