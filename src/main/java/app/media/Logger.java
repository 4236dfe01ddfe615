/*
 * Forwards an error message and its throwable to the platform log at error level.
 */
package app.media;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
