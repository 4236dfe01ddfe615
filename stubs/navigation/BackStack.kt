// Stand-in for Navigation back-stack types: entries, a navigator's state (lock, entry list, entry factory) and a navigation target.
package navigation

open class BackStackEntryItem

class NavTarget

class EntryList(@Volatile var value: Any?) {
    fun updateState(expected: Any?, new: Any?): Boolean {
        value = new
        return true
    }
}

open class BackStackState(entries: List<*>) { val lock = Any(); val entries = EntryList(entries) }

class NavigatorBackStack(entries: List<*>) : BackStackState(entries) {
    fun createEntry(destination: NavDestination, args: android.os.Bundle?) = NavBackStackEntry(destination, args)
}
