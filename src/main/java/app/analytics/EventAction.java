/*
 * Holds just the kind; TaskScope.sendEvent hands it to the listeners.
 */
package app.analytics;

/**
 * An analytics event handed to the collector's listeners; kind names the callback.
 */
public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
