// Stands in for the androidx helper that runs a listener when a CancellationSignal is cancelled.
package signals

import android.os.CancellationSignal
import functions.VoidFunction

object CancellationHelper {
    fun register(signal: CancellationSignal, listener: VoidFunction) {
        signal.setOnCancelListener { listener.invoke() }
    }
}
