// Stands in for Navigation's NavDestination: its id and the graph that holds it.
package navigation

open class NavDestination(val id: Int) {
    var parent: NavGraph? = null
}
