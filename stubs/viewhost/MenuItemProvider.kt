// Stands in for androidx.core's MenuProvider.
package viewhost

import android.view.MenuItem

interface MenuItemProvider {
    fun onMenuItemSelected(item: MenuItem): Boolean
}
