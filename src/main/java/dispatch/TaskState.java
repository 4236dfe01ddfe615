/*
 * Holds one final TaskScope, set once in the constructor and public for direct reads.
 */
package dispatch;

import app.analytics.TaskScope;

/**
 * The media-period queue's side of the player: the analytics collector it reports queue changes to.
 */
public final class TaskState {
    public final TaskScope scope;

    public TaskState(TaskScope scope) {
        this.scope = scope;
    }
}
