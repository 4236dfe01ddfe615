/*
 * Once release has run, notifyListeners does nothing and the list is empty. The list is
 * copy-on-write, so a listener can add or remove listeners during a notification while the loop
 * keeps going over the snapshot taken when it began.
 */
package app.media;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * A player's listeners. Each event is handed to every listener with its flag (-1 for none) until
 * the set is released.
 */
public class PlaybackReleaser {
    public final List<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void notifyListeners(int eventFlag, Object event) {
        if (!released) {
            for (BiConsumer<Integer, Object> listener : listeners) {
                listener.accept(eventFlag, event);
            }
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
