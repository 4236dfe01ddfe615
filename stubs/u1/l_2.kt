// Stand-in for view-binding interop's walk over the views of a group.
package u1

import android.view.View
import android.view.ViewGroup

object l_2 {
    fun i(group: ViewGroup, block: (View) -> Any?) {
        for (k in 0 until group.childCount) { val view = group.getChildAt(k); block(view); if (view is ViewGroup) i(view, block) }
    }
}
