// Stands in for the node table of Navigation's NavGraph, which holds the start destination id.
package navigation

class NavGraphInfo {
    var startDestinationId = 0
}
