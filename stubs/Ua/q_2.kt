// Stand-in for kotlinx.coroutines' scope coroutine: a job that keeps the handle to its parent.
package Ua

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
open class q_2(parent: Job?) : Job by Job(parent) { @Volatile @JvmField var h: Any? = Pa.n(parent) }
