/*
 * Collects node lifecycle callbacks in releasing and observer holders in forgetting. forget
 * appends, so order and duplicates are kept.
 */
package dispatch

import runtime.NodeLifecycleCallback
import runtime.ObserverHolder

class RememberDispatcher {
    @JvmField val releasing = ArrayList<NodeLifecycleCallback>()
    val forgetting = ArrayList<ObserverHolder>()

    fun forget(holder: ObserverHolder) { forgetting += holder }
}
