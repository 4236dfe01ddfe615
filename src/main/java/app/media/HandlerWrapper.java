/*
 * Posts runnables to a fixed Handler and returns whether the handler accepted each one into its
 * queue.
 */
package app.media;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
