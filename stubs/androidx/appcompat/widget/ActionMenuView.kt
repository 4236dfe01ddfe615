// Stands in for AppCompat's ActionMenuView: its item-click listener, menu callback and presenter.
package androidx.appcompat.widget

import menu.MenuCallback

class ActionMenuView {
    var g0: Any? = null
    var b0: MenuCallback? = null
    var W: ActionMenuPresenter? = null
}
