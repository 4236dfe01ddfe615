// Stand-in for Compose text decoration and foreground style.
package o1

class l_2 { companion object { @JvmField val b = l_2() } }

interface n {
    fun b(): Any?
    fun e(): Float
    fun a(): Long
    companion object { val a: n = Solid(16L) }
}

class Solid(private val color: Long) : n {
    override fun b() = null
    override fun e() = z0.r_2.d(color)
    override fun a() = color
}
