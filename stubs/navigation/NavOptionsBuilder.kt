// Stands in for Navigation's NavOptionsBuilder: animations, pop-up target and flags.
package navigation

class NavOptionsBuilder {
    var singleTop = false
    val options = NavOptionsHolder()
    var popUpToId = -1
    var inclusive = false
    var saveState = false
}
