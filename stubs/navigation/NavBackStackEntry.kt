// Stands in for Navigation's NavBackStackEntry: destination and arguments.
package navigation

import android.os.Bundle

class NavBackStackEntry(val destination: NavDestination?, args: Bundle?) : BackStackEntryItem() {
    val core = Core(args)

    class Core(private val args: Bundle?) {
        fun arguments() = args
    }
}
