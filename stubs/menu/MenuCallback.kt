// Stands in for AppCompat's MenuBuilder.Callback.
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
    fun onMenuModeChange(menu: MenuBuilder)
}
