// Stands in for the androidx helper that tells whether a CancellationSignal is cancelled.
package cancellation

import android.os.CancellationSignal

object CancellationChecker {
    fun isCancelled(signal: CancellationSignal?) = signal != null && signal.isCanceled
}
