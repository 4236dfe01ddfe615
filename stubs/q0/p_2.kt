// Stand-in for Compose's snapshot state list.
package q0

class p_2 : ArrayList<Any?>()
