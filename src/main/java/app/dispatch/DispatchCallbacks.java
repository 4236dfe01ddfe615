/*
 * Scheduling hook: schedule receives a context and an attempt number.
 */
package app.dispatch;

public interface DispatchCallbacks {
    void schedule(Object context, int attempt);
}
