/*
 * Both branches cast the untyped slots. Kind 1 needs a RecreateCallbacks and then a token; other
 * kinds need an Application and then a RecreateCallbacks. A wrong type throws ClassCastException
 * when the task runs.
 */
package app.tasks;

import android.app.Application;

import app.activity.RecreateCallbacks;

/**
 * Kind 1 hands the relaunched activity's token to its callbacks; any other kind unregisters them.
 */
public final class PairTask implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks)first).currentlyRecreatingToken = second;
        } else {
            ((Application)first).unregisterActivityLifecycleCallbacks((RecreateCallbacks)second);
        }
    }
}
