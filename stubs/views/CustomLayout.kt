// Stand-in for a custom layout view.
package views

import android.content.Context
import android.view.View

class CustomLayout(context: Context) : View(context)
