// Stands in for Material defaults: locals, a marker value and a colours factory that keeps its arguments.
package b0

object G0_2 { @JvmField val a = e0.e1_2() }

object f0_2 { @JvmField val a = e0.D_2() }

object n0_2 { @JvmField val a = Any() }

data class d0_2(val a: Long, val b: Long, val c: Long, val d: Long, val mask: Int) {
    companion object { @JvmStatic fun d(a: Long, b: Long, c: Long, d: Long, mask: Int) = d0_2(a, b, c, d, mask) }
}
