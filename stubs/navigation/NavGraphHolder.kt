// Stands in for Navigation's NavController.
package navigation

open class NavGraphHolder(val controllerCore: NavControllerImpl)
