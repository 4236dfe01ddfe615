// Stand-in for a holder of a view to relayout.
package widgets

class LayoutRefresher(@JvmField val view: Any?)
