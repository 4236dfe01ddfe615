// Stands in for Navigation's NavDestination.hierarchy: the destination and its parents.
package navigation

object NavDestinationChain {
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}
