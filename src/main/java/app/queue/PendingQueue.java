/*
 * Holds an ordered list of pending objects and an error, both mutable.
 */
package app.queue;

import java.util.ArrayList;

public final class PendingQueue {
    public final ArrayList<Object> pending = new ArrayList<>();
    public Throwable error;
}
