// Stand-in for a maps plugin's start-up work, selected by kind, posted to the main thread for a holder.
package startup

import app.toast.ToastHandler

class StartupRunnable(holder: ToastHandler, kind: Int) : Runnable {
    override fun run() {
    }
}
