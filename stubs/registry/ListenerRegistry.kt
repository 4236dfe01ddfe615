// Stand-in for a task's list of completion listeners, guarded by its lock.
package registry

import tasks.TaskListener

class ListenerRegistry {
    @JvmField
    val lock = Any()
    @JvmField
    val listeners = ArrayList<TaskListener>()
}
