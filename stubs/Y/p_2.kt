// Stand-in for an entry of Compose's text undo/redo stacks: the entry below and the value.
package Y

class p_2(@JvmField val E: Any?, @JvmField val F: Any?, mask: Int)
