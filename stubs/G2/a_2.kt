// Stands in for the holder of a CompositionLocal.
package G2

object a_2 { @JvmField val a = e0.D_2() }
