// Stand-in for a holder refreshed under its lock.
package tracking

class LockedHolder {
    @JvmField val lock = Any()
    @JvmField var refreshes = 0

    fun refresh() {
        refreshes++
    }
}
