/*
 * markAsProcessed is synchronized and calls notifyAll, so threads waiting on this message's
 * monitor wake once it is processed. delivered is OR-ed, so a true from an earlier call is never
 * cleared by a later false.
 */
package app.dispatch2;

/**
 * A message for a player component, delivered to its target on the target's thread.
 */
public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handle(int type, Object payload) throws PlaybackException;
    }
}
