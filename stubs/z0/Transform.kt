// Stand-in for Compose's TransformOrigin and its packing of two floats.
package z0

data class V_2(val a: Long)

object z_2 { fun g(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL) }
