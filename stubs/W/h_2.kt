// Stands in for the holder of a CompositionLocal.
package W

object h_2 { @JvmField val a = e0.D_2() }
