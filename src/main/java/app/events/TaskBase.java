/*
 * Runs a subclass's execute on the dispatcher's handler after a delay. The posted runnable is one
 * fixed instance, so schedule replaces any run still pending instead of adding another.
 */
package app.events;

import android.os.Handler;

public abstract class TaskBase {
    private final Handler handler;
    private final Runnable fire = this::execute;

    public TaskBase(DispatcherDefault dispatcher) {
        this.handler = dispatcher.handler;
    }

    public abstract void execute();

    public final void schedule(long delayMs) {
        this.handler.removeCallbacks(this.fire);
        this.handler.postDelayed(this.fire, delayMs);
    }
}
