// Stand-in for a toast plugin's toast callback: once the toast is hidden the handler no longer holds it.
package notice

import android.widget.Toast
import app.toast.ToastHandler

class ToastCallback(private val handler: ToastHandler) : Toast.Callback() {
    override fun onToastHidden() {
        handler.second = null
    }
}
