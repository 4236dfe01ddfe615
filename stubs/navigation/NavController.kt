// Stands in for Navigation's Navigator: navigates to a destination and creates entries through its state.
package navigation

import android.os.Bundle

open class NavController(val state: NavigatorBackStack) {
    open fun navigate(destination: NavDestination, args: Bundle?, options: NavOptionsHolder, extras: Any?): NavDestination? = destination
}
