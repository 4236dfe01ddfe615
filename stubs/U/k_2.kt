// Stand-in for a context-menu icon content lambda: keeps what it draws.
package U

class k_2(@JvmField val a: Any?, @JvmField val b: Int)
