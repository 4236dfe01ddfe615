/*
 * Gets the AudioManager from the application context rather than from the given context, whatever
 * kind of context is passed.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioServices {
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
