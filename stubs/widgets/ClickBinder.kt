// Stand-in for a holder of a view bound to a click listener.
package widgets

class ClickBinder(@JvmField val view: Any?) {
    @JvmField var clicks = 0
}
