// Stand-in for a media library's logger.
package logging

import android.util.Log

object MediaLog {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
