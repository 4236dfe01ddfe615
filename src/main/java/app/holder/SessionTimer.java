/*
 * Pairs a StateRef with a mutable elapsed time in milliseconds that starts at zero.
 */
package app.holder;

public final class SessionTimer {
    public final StateRef holder;
    public long elapsedMs;

    public SessionTimer(StateRef holder) {
        this.holder = holder;
    }
}
