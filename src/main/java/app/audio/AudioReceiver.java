/*
 * onReceive acts only on the AUDIO_BECOMING_NOISY broadcast and ignores other actions. For that
 * broadcast it posts a DispatchRunnable built from this receiver onto eventHandler. The work
 * therefore runs on that handler's thread rather than the broadcast thread.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.dispatch.DispatchRunnable;
import app.metadata.Holder;

/**
 * Hears that audio is about to become noisy (headphones unplugged) and has the player paused on
 * its event thread.
 */
public final class AudioReceiver extends BroadcastReceiver {
    public final Holder controller;
    public final PlayerListener listener;
    public final Handler eventHandler;

    public AudioReceiver(Holder controller, PlayerListener listener, Handler eventHandler) {
        this.controller = controller;
        this.listener = listener;
        this.eventHandler = eventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is written first in equals, so a null action just fails the match instead
        // of throwing.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            eventHandler.post(new DispatchRunnable(this, 9));
        }
    }
}
