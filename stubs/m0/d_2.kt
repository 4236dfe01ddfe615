// Stand-in for Compose's composable lambda: its key, tracking flag and the block it holds.
package m0

class d_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Any?)
