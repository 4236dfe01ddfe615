// Stands in for one child SaveableStateRegistry of a SaveableStateHolder.
package saveable

fun interface SavedMapEntry {
    fun save(): Map<*, *>
}
