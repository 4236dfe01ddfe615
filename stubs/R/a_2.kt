// Stand-in for the text context-menu builder scope: keeps the components added.
package R

class a_2 { @JvmField val a = Items() }

class Items : ArrayList<Any?>() { fun a(component: Any?) { add(component) } }
