// Stands in for AppCompat's Toolbar: its menu host, item-click listener, menu view and menu callback.
package androidx.appcompat.widget

import androidx.core.view.MenuHostHelper
import menu.MenuCallback

class Toolbar {
    val m0 = MenuHostHelper()
    var o0: Any? = null
    val D = ActionMenuView()
    var u0: MenuCallback? = null
}
