// Stands in for Navigation's NavDestination: its id and the graph that holds it.
package navigation

import android.os.Bundle

open class NavDestination(val id: Int) {
    var parent: NavGraph? = null

    /**
     * Returns args unchanged, where Navigation merges in the destination's default arguments.
     */
    fun addInDefaultArgs(args: Bundle?): Bundle? = args
}
