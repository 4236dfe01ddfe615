// Stand-in for React Native's event emitter: keeps the events emitted.
package S9

class p_2 { val events = ArrayList<Any?>(); fun a(name: String, data: Any?, extra: Any?) { events.addAll(listOf(name, data)) } }
