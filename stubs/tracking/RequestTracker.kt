// Stand-in for a tracker whose state is built from a plugin result and its settings.
package tracking

import app.events.PluginResult
import java.util.concurrent.atomic.AtomicReference

class RequestTracker(@JvmField val settings: Any?) {
    @JvmField val current = AtomicReference<Any?>()

    fun buildState(result: PluginResult, settings: Any?, flags: Int): Any? = Pair(result, settings)
}
