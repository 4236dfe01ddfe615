// Stand-in for Compose layout: measure scope, placeables and a placement scope keeping what it places.
package Q0

interface c0_2 : r1.c_2 { fun a0(): Boolean }

open class p0_2(@JvmField val D: Int, @JvmField val E: Int)

open class o0_2 {
    val placed = ArrayList<List<Any>>()
    companion object {
        fun n(scope: o0_2, placeable: p0_2, x: Int, y: Int) { scope.placed += listOf(placeable, x, y) }
        fun k(scope: o0_2, placeable: p0_2, x: Int, y: Int) { scope.placed += listOf(placeable, x, y) }
    }
}
