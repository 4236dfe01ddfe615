// Stands in for a remembered state holder made with an int.
package X9

data class m_2(@JvmField val value: Int)
