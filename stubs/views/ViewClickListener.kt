// Stand-in for a click listener that counts clicks on its binder.
package views

import android.view.View
import widgets.ClickBinder

class ViewClickListener(private val binder: ClickBinder, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.clicks++
    }
}
