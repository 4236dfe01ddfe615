/*
 * Holds just the int kind, with no payload or timestamp.
 */
package app.analytics;

/**
 * A player event handed to the player's listeners; kind names the callback.
 */
public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
