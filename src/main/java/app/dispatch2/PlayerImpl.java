/*
 * Holds the analytics collector and the play-when-ready state, which starts true with reason 0;
 * update sets the flag and the reason together.
 */
package app.dispatch2;

import app.analytics.TaskScope;

public final class PlayerImpl {
    public final TaskScope analytics;
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    public PlayerImpl(TaskScope analytics) {
        this.analytics = analytics;
    }

    public void update(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.playWhenReadyReason = reason;
    }
}
