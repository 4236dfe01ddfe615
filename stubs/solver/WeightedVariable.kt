// Stand-in for a layout solver variable with a goal weight per strength.
package solver

class WeightedVariable(private val name: String) {
    @JvmField
    val strengths = FloatArray(9)

    override fun toString() = name
}
