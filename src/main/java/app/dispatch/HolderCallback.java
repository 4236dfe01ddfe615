/*
 * execute loads the active contexts from the holder's connection, schedules each one with attempt
 * 1 and returns null.
 */
package app.dispatch;

/**
 * Schedules every active transport context once; run inside the holder's guard.
 */
public final class HolderCallback {
    private final ExecutorHolder holder;

    public HolderCallback(ExecutorHolder holder, int kind) {
        this.holder = holder;
    }

    public Object execute() {
        for (Object context : holder.connection.loadActiveContexts()) {
            holder.callbacks.schedule(context, 1);
        }

        return null;
    }
}
