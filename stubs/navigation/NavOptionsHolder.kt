// Stands in for Navigation's NavOptions: enter and exit animation ids.
package navigation

class NavOptionsHolder {
    var enterAnim = -1
    var exitAnim = -1
}
