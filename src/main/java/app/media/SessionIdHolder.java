/*
 * Both copies start null. SessionIdUpdate sets appValue when it runs, and handler is untyped and
 * fixed at construction.
 */
package app.media;

/**
 * A state kept on a background thread (value) and mirrored to the app thread (appValue) through
 * the app thread's handler.
 */
public final class SessionIdHolder {
    public final Object handler;
    public Object value;
    public Object appValue;

    public SessionIdHolder(Object handler) {
        this.handler = handler;
    }
}
