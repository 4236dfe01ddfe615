// Stands in for the holder of a ProvidableCompositionLocal.
package P

object s_2 { @JvmField val a = e0.e1_2() }
