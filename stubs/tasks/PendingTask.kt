// Stand-in for the task a continuation returns, here one already completed with its result.
package tasks

import com.google.android.gms.tasks.Task

class PendingTask(@JvmField val result: Any?) : Task<Any?>() {
    override fun i() = true

    override fun f(): Exception? = null

    override fun g() = result
}
