// Stand-in for a React-Native-style themed context holding its event dispatcher.
package e5

class j_2(@JvmField val b: Any?)

object h_2 { @JvmField val a = Any() }
