// Stands in for Compose internals read by default-value factories: a local, a marker value and two holders.
package D

object w0_2 { @JvmField val a = e0.D_2() }

object Y_2 { @JvmField val a = Any() }

class N0_2

class a1_2(value: Int)
