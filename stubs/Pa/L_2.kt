// Stands in for kotlinx.coroutines' Dispatchers holder.
package Pa

object L_2 { @JvmField val a = Wa.e_2() }
