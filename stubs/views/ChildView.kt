// Stand-in for a child view.
package views

import android.content.Context
import android.view.View

class ChildView(context: Context) : View(context)
