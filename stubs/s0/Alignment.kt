// Stand-in for Compose alignments: a bias from -1 (start) to 1 (end) places content in its space.
package s0

import kotlin.math.roundToInt

class q_2

class h_2(private val bias: Float) { fun a(size: Int, space: Int) = ((space - size) / 2f * (1 + bias)).roundToInt() }

class e_2(private val horizontal: Float, private val vertical: Float) {
    fun a(size: Long, space: Long, direction: r1.m_2): Long {
        val bias = if (direction == r1.m_2.Ltr) horizontal else -horizontal
        val x = h_2(bias).a((size shr 32).toInt(), (space shr 32).toInt())
        val y = h_2(vertical).a(size.toInt(), space.toInt())
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
