// Stands in for ToolbarActionBar: the window callback it forwards menu items to.
package toolbarhost

import android.view.Window

class MenuCallbackWrapper(val windowCallback: Window.Callback)
