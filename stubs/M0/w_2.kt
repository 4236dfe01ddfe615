// Stand-in for a Compose pointer-input change: its position and whether it was consumed.
package M0

class w_2(@JvmField val c: Long = 0L) { var consumed = false; fun a() { consumed = true } }
