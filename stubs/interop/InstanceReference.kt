// Stand-in for the Pigeon instance manager's weak reference.
package interop

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class InstanceReference(instance: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(instance, queue)
