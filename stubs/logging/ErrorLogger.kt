// Stand-in for the Pigeon error report: logs the error.
package logging

import android.util.Log

object ErrorLogger {
    fun logError(code: String, message: String, details: String) {
        Log.e(code, message + details)
    }
}
