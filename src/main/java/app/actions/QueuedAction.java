/*
 * Wraps one Runnable so it can be held and run later.
 */
package app.actions;

public final class QueuedAction {
    public final Runnable action;

    public QueuedAction(Runnable action) {
        this.action = action;
    }
}
