/*
 * Holds the context and the SessionIdHolder for audio session state, both fixed at construction,
 * with no behaviour of its own.
 */
package app.dispatch2;

import android.content.Context;

import app.media.SessionIdHolder;

public final class PlayerCore {
    public final SessionIdHolder audioSessionState;
    public final Context context;

    public PlayerCore(SessionIdHolder audioSessionState, Context context) {
        this.audioSessionState = audioSessionState;
        this.context = context;
    }
}
