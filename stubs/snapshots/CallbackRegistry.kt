// Stands in for Compose's snapshot global write observers and the lock that guards them.
package snapshots

object CallbackRegistry {
    val lock = Any()
    var observers: List<*> = emptyList<Any?>()
}
