// Stand-in for a Navigation back-stack entry as the sheet navigator names it.
package navigation

class BackStackEntry
