// Stand-in for dynamic-animation's SpringForce: a damped spring towards its final position.
package animation

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class SpringForce(@JvmField var finalPosition: Double, private val stiffness: Double, private val dampingRatio: Double) {
    /**
     * Fixed here, while in dynamic-animation the animation sets this from its minimum visible
     * change times 0.75, and the velocity threshold follows it times 62.5.
     */
    @JvmField var valueThreshold = 0.75
    @JvmField var velocityThreshold = 0.75 * 62.5

    fun updateValues(value: Double, velocity: Double, deltaTimeMs: Long): MassState {
        val t = deltaTimeMs / 1000.0
        val x0 = value - finalPosition
        val w = sqrt(stiffness)
        val z = dampingRatio
        val x: Double
        val v: Double
        if (z > 1) {
            val plus = -z * w + w * sqrt(z * z - 1)
            val minus = -z * w - w * sqrt(z * z - 1)
            val b = (minus * x0 - velocity) / (minus - plus)
            val a = x0 - b
            x = a * exp(minus * t) + b * exp(plus * t)
            v = a * minus * exp(minus * t) + b * plus * exp(plus * t)
        } else if (z == 1.0) {
            val b = velocity + w * x0
            x = (x0 + b * t) * exp(-w * t)
            v = (x0 + b * t) * exp(-w * t) * -w + b * exp(-w * t)
        } else {
            val wd = w * sqrt(1 - z * z)
            val s = (z * w * x0 + velocity) / wd
            val e = exp(-z * w * t)
            x = e * (x0 * cos(wd * t) + s * sin(wd * t))
            v = x * -z * w + e * (-wd * x0 * sin(wd * t) + wd * s * cos(wd * t))
        }
        return MassState((x + finalPosition).toFloat(), v.toFloat())
    }

    class MassState(@JvmField val value: Float, @JvmField val velocity: Float)
}
