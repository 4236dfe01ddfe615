/*
 * Pairs a TaskState with a Handler on the given worker looper, so that work posted through it runs
 * on that one thread. ensureInitialized throws when the TaskState is null.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

public final class DispatcherDefault {
    public final TaskState taskState;
    public final Handler handler;

    public DispatcherDefault(TaskState taskState, Looper worker) {
        this.taskState = taskState;
        this.handler = new Handler(worker);
    }

    public static void ensureInitialized(TaskState component) {
        if (component == null)
            throw new IllegalStateException("Component not created");
    }
}
