// Stand-in for kotlin's Lazy (the initializer runs once, on the first read) and a stdlib type under renamed names.
package pa

class m_2

class g_2(initializer: Da.a_2) : Lazy<Any?> by lazy(initializer)
