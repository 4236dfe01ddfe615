// Stands in for Compose's SaveableStateHolder: saved values by key and the live registries by key.
package saveable

class SavedMap(saved: Map<*, *>) {
    val savedValues: MutableMap<Any?, Any?> = HashMap(saved)
    val entries = SlotMap(7)
}
