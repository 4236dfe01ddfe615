// Stand-in for a maps plugin's start-up work, selected by kind, posted to the main thread for a holder.
package startup

import app.toast.ToastHandler

class StartupRunnable(@JvmField val holder: ToastHandler, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
