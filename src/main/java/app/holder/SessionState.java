/*
 * Holds a single mutable expired flag, which is false until something sets it.
 */
package app.holder;

public final class SessionState {
    public boolean expired;
}
