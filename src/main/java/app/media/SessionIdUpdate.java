/*
 * When run, copies a captured Integer into a SessionIdHolder's appValue on whichever thread runs
 * it.
 */
package app.media;

public final class SessionIdUpdate implements Runnable {
    private final SessionIdHolder holder;
    private final Integer value;

    public SessionIdUpdate(SessionIdHolder holder, Integer value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.appValue = value;
    }
}
