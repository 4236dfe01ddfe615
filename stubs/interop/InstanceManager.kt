// Stand-in for the Pigeon instance manager: instances by identifier, released when collected.
package interop

import android.os.Handler
import android.os.Looper
import app.dispatch4.DispatchRunnable
import java.lang.ref.ReferenceQueue
import java.util.WeakHashMap

/**
 * Unlike Pigeon's manager, nothing here adds, fetches or removes instances; only containsInstance
 * reads the maps.
 */
class InstanceManager(@JvmField val finalizationListener: Listener) {
    @JvmField var isClosed = false
    @JvmField val identifiers = WeakHashMap<Any?, Long>()
    @JvmField val referenceQueue = ReferenceQueue<Any>()
    @JvmField val referenceIds = HashMap<InstanceReference, Long>()
    @JvmField val weakInstances = HashMap<Long, InstanceReference>()
    @JvmField val strongInstances = HashMap<Long, Any>()
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val releaseTask: Runnable = DispatchRunnable(this, 15)
    @JvmField val releaseInterval = 3000L

    init { handler.postDelayed(releaseTask, releaseInterval) }

    fun containsInstance(instance: Any?) = identifiers.containsKey(instance)

    class Listener(@JvmField val api: Any?)
}
