// Stand-in for a Navigation dialog/sheet navigator: pops through its back stack state.
package navhost

class HostNavigator(private val state: navigation.NavigatorBackStack) {
    fun popBackStack(entry: navigation.BackStackEntryItem?, saveState: Boolean) = app.state.TaskRunner(state, entry, saveState).invoke()
}
