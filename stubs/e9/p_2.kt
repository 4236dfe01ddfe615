// Stand-in for a posted kind-lambda holding its value and kind.
package e9

class p_2(@JvmField val a: Any, @JvmField val b: Int)
