// Stand-in for Compose's TransformOrigin and its packing of two floats, and a colour packed from an ARGB int.
package z0

data class V_2(val a: Long)

object z_2 {
    fun g(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun c(argb: Int) = argb.toLong() shl 32
}

data class T_2(@JvmField val a: Long)
