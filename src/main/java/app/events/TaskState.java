/*
 * Holds four log channels at debug, info, warn and error priority, each writing to the system log
 * under the tag "Measurement". logWithCause appends the cause's string form after a colon, so
 * message "m" with cause X is logged as "m: X".
 */
package app.events;

import android.util.Log;

public final class TaskState {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(this.priority, "Measurement", message);
        }

        public final void logWithCause(Object cause, String message) {
            Log.println(this.priority, "Measurement", message + ": " + cause);
        }
    }
}
