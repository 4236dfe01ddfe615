// Stand-in for renamed kotlinx.coroutines scope and job types; Job and its key are the real ones.
package Pa

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface z_2 : CoroutineScope

typealias e0_2 = Job

object w_2 { @JvmField val E: kotlin.coroutines.CoroutineContext.Key<*> = Job }

class n(@JvmField val parent: Job?)

@Suppress("UNCHECKED_CAST")
object l0_2 { @JvmField val E = AtomicReferenceFieldUpdater.newUpdater(Ua.q_2::class.java, Any::class.java, "h") as AtomicReferenceFieldUpdater<Any, Any?> }

fun Job.b(cause: java.util.concurrent.CancellationException?) = cancel(cause)
