// Stands in for AppCompat's ActionMenuPresenter: whether its overflow menu is showing.
package androidx.appcompat.widget

class ActionMenuPresenter(private val showing: Boolean) {
    fun i() = showing
}
