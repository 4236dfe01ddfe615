// Stand-in for Compose's Offset: two floats packed in a Long.
package y0

class b_2(@JvmField val a_3: Long)
