// Stand-in for a kotlin stdlib type under a renamed name.
package pa

class m_2
