/*
 * Returns, through loadActiveContexts, an iterable of active contexts.
 */
package app.transport;

public interface TransportBackend {
    Iterable<?> loadActiveContexts();
}
