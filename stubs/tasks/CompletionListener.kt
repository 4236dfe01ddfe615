// Stand-in for the Tasks framework's completion listener.
package tasks

import com.google.android.gms.tasks.Task

fun interface CompletionListener {
    fun onComplete(task: Task<*>)
}
