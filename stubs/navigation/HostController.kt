// Stands in for Navigation's NavHostController.
package navigation

class HostController(core: NavControllerImpl) : NavGraphHolder(core)
