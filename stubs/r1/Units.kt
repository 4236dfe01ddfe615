// Stand-in for Compose integer units: packed sizes and offsets, rectangles, constraints, layout direction and Dp.
package r1

data class l_2(@JvmField val a: Long)

data class j_2(@JvmField val a: Long)

enum class m_2 { Ltr, Rtl }

class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) { fun c() = c - a; fun a() = d - b }

class a_2(@JvmField val a: Long) { companion object { fun g(constraints: Long) = (constraints and 0xffffffffL).toInt() } }

interface c_2 { val density: Float; fun N(px: Int) = px / density; fun n0(dp: Float) = Math.round(dp * density) }

data class f_2(@JvmField val D: Float) { companion object { fun b(a: Float, b: Float) = a == b } }
