// Stand-in for Compose text context-menu items.
package S

open class b_2

class d_2(@JvmField val b: Any?) : b_2()
