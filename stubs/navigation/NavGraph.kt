// Stands in for Navigation's NavGraph: a destination whose graph info names its start destination.
package navigation

class NavGraph(id: Int) : NavDestination(id) {
    val graphInfo = NavGraphInfo()
}
