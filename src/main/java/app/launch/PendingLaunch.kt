/*
 * Holds a launcher, a single-method interface that delivers one untyped result.
 */
package app.launch

class PendingLaunch(val launcher: Launcher) {
    fun interface Launcher {
        fun deliver(result: Any?)
    }
}
