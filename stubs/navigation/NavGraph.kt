// Stands in for Navigation's NavGraph: a destination whose graph info names its start destination, with its nodes by id.
package navigation

class NavGraph(id: Int) : NavDestination(id) {
    val graphInfo = NavGraphInfo()
    val nodes = HashMap<Int, NavDestination>()

    val startDestinationId get() = graphInfo.startDestinationId

    /**
     * Looks only in this graph's own nodes, where Navigation also searches parent graphs.
     */
    fun findNode(id: Int) = nodes[id]
}
