// Stand-in for the instance manager's removal callback: logs a failed strong-reference removal.
package callbacks

import android.util.Log

class RemovalCallback(private val identifier: Long, kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        if (result.isFailure) {
            Log.e("PigeonInstanceManager", "Failed to remove Dart strong reference with identifier: $identifier")
        }
    }
}
