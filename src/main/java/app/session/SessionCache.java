/*
 * Keeps a ToastHandler and an insertion-ordered set of keys queued for removal; releasePending
 * removes each queued key through ToastHandler.removeFromMap and from the cache's second map, then
 * empties the queue.
 */
package app.session;

import app.annotation.AnnotationKind;

import java.util.HashMap;
import java.util.LinkedHashSet;

import app.toast.ToastHandler;
import app.handler.RouteHandler;
import app.handler.ListenerHandler;
import app.handler.WindowHandler;

public final class SessionCache {

    public final ToastHandler store;
    public final ToastHandler cache;
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();

    public RouteHandler firstHandler;
    public ListenerHandler secondHandler;
    public WindowHandler thirdHandler;
    public AnnotationKind fourthHandler;

    public SessionCache(ToastHandler store) {
        this.store = store;
        // cache and store always refer to the same object.
        this.cache = store;
    }

    public final void releasePending() {
        for (Object key : pendingKeys) {
            ToastHandler.removeFromMap(key);
            ((HashMap) cache.second).remove(key);
        }
        // Cleared only after the loop finishes, because changing the set while iterating it would
        // throw.
        pendingKeys.clear();
    }
}
