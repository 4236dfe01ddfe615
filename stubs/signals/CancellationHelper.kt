// Stands in for the androidx helper that runs a listener when a CancellationSignal is cancelled.
package signals

import android.os.CancellationSignal

object CancellationHelper {
    fun register(signal: CancellationSignal, listener: () -> Any?) {
        signal.setOnCancelListener { listener.invoke() }
    }
}
