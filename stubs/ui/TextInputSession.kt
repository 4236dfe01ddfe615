// Stand-in for Compose's TextInputService: its view, queued commands and input controller.
package ui

import android.view.View

class TextInputSession(@JvmField val view: View, @JvmField val inputController: InputController) {
    @JvmField var pendingTask: Runnable? = null
    @JvmField val commands = Commands()

    class InputController(@JvmField val inputMethodManager: Any?, @JvmField val view: Any?, @JvmField val keyboardHolder: Any?)

    class Commands {
        @JvmField var content = arrayOfNulls<Any?>(16)
        @JvmField var size = 0

        fun clear() {
            content.fill(null)
            size = 0
        }
    }
}
