// Stands in for androidx.core's MenuHostHelper: the menu providers, asked in turn to handle an item.
package androidx.core.view

import android.view.MenuItem
import java.util.concurrent.CopyOnWriteArrayList
import viewhost.MenuItemProvider

class MenuHostHelper {
    val b = CopyOnWriteArrayList<MenuItemProvider>()

    fun a(item: MenuItem) = b.any { it.onMenuItemSelected(item) }
}
