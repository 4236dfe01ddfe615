// Stands in for Navigation's NavController implementation: graph, current destination and lifecycle owner.
package navigation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NavControllerImpl(private val graph: NavGraph) {
    var current: NavDestination? = null
    val lifecycleObserver = object : LifecycleObserver {}
    var lifecycleOwner: LifecycleOwner? = null

    fun currentDestination() = current

    fun graph() = graph
}
