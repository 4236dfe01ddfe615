// Stand-in for the Tasks framework's success continuation.
package tasks

fun interface TaskContinuation {
    fun then(value: Any?): PendingTask
}
