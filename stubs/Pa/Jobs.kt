// Stand-in for renamed kotlinx.coroutines job types; Job and its key are the real ones.
package Pa

import kotlinx.coroutines.Job

typealias e0_2 = Job

object w_2 { @JvmField val E: kotlin.coroutines.CoroutineContext.Key<*> = Job }

// A job read through its parent handle: n.parent is the job's own parent.
typealias n = Job

object l0_2 { object E { fun get(job: Any?) = job as Job? } }

fun Job.b(cause: java.util.concurrent.CancellationException?) = cancel(cause)
