// Stands in for kotlinx.coroutines' scheduler types; F is the real IO dispatcher.
package Wa

class e_2

object d_2 { @JvmField val F: Any = kotlinx.coroutines.Dispatchers.IO }
