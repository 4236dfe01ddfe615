// Stand-in for the Tasks framework's factory of completed tasks.
package taskutil

import tasks.PendingTask

object TaskResults {
    @JvmStatic
    fun completed(result: Any?) = PendingTask(result)
}
