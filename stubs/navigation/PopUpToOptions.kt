// Stands in for Navigation's PopUpToBuilder.
package navigation

class PopUpToOptions {
    var inclusive = false
    var saveState = false
}
