// Stand-in for a top-app-bar state.
package appbar

class AppBarState
