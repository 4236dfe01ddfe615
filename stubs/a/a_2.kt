// Stand-in for React Native's Arguments: new writable maps.
package a

object a_2 { fun g() = HashMap<String, Any?>() }
