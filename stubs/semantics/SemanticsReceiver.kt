// Stands in for Compose's SemanticsPropertyReceiver: the properties set on a node.
package semantics

class SemanticsReceiver {
    val values = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?) {
        values[key] = value
    }
}
