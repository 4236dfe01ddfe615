/*
 * Checked exception carrying only a message, declared by PlayerMessage.Target.handle.
 */
package app.dispatch2;

public final class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
