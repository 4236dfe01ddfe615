// Stand-in for kotlin's Unit and a stdlib type under renamed names.
package pa

object z_2 { @JvmField val a = Unit }

class m_2
