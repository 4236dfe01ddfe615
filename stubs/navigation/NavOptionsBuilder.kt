// Stands in for Navigation's NavOptionsBuilder.
package navigation

class NavOptionsBuilder {
    var singleTop = false
}
