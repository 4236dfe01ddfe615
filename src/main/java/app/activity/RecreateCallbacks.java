/*
 * Tracks one activity through lifecycle callbacks: destroy clears the reference and sets
 * destroyed, and start sets started. A later pause of any activity, while destroyed is set and
 * started is not, calls queueStop at most once. queueStop reads the paused activity's token
 * through ViewPrerenderer's reflected fields. It requires that token to match
 * currentlyRecreatingToken and the recorded hash, then posts the stop on the main handler.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being relaunched. Once the old instance is destroyed without the new one
 * having started, the stop the platform skips is queued by hand on the next pause.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned from outside to the token of the relaunch in progress; queueStop compares it by
     * identity, and a successful queue clears it.
     */
    public Object currentlyRecreatingToken;
    private Activity activity;
    /**
     * Taken at construction because activity is nulled on destroy; the paused activity must hash
     * to the same value.
     */
    private final int recordedHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
        this.recordedHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // stopQueued is set only after queueStop succeeds, so a failed attempt is retried on the
        // next pause.
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    private boolean queueStop(Activity activity) {
        try {
            Object token = ViewPrerenderer.tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != recordedHash) {
                return false;
            }

            Object thread = ViewPrerenderer.threadField.get(activity);
            ViewPrerenderer.handler.postAtFrontOfQueue(() -> {
                try {
                    // The three-argument performStopActivity is used when it was found, else the
                    // two-argument one; any throw from the posted call is swallowed.
                    if (ViewPrerenderer.hookMethod != null) {
                        ViewPrerenderer.hookMethod.invoke(thread, token, false, "recreate");
                    } else {
                        ViewPrerenderer.legacyHookMethod.invoke(thread, token, false);
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
