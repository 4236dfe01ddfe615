// Stand-in for Compose's snapshot state list.
package androidx.compose.runtime.snapshots

/**
 * A plain list, so unlike Compose its changes are neither snapshot-isolated nor observed.
 */
class SnapshotStateList : ArrayList<Any?>()
