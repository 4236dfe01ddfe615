/*
 * Pairs a listener with a NetworkTypeObserver. The listener is held only through a weak reference,
 * so it can still be garbage collected.
 */
package app.media;

import java.lang.ref.WeakReference;

public final class NetworkTypeUpdate {
    public final WeakReference<Object> listenerRef;
    public final NetworkTypeObserver observer;

    public NetworkTypeUpdate(Object listener, NetworkTypeObserver observer) {
        this.listenerRef = new WeakReference<>(listener);
        this.observer = observer;
    }
}
