// Stands in for Compose's snapshot state observer: keeps its change executor and whether it was started.
package androidx.compose.runtime.snapshots

class SnapshotStateObserver(@JvmField val executor: Any) {
    @JvmField var started = false

    /**
     * Only sets the flag, while Compose's observer also registers for snapshot apply
     * notifications.
     */
    fun start() { started = true }
}
