// Stands in for FragmentManager's menu provider: prepares the fragments' options menu.
package androidx.fragment.app

import android.view.MenuItem
import menu.MenuBuilder
import viewhost.MenuItemProvider

class FragmentMenuProvider(val a: Host) : MenuItemProvider {
    interface Host {
        fun t(menu: MenuBuilder)
        fun select(item: MenuItem): Boolean
    }

    override fun onMenuItemSelected(item: MenuItem) = a.select(item)
}
