/*
 * Declares a string lookup by key that also takes a caller-supplied fallback.
 */
package app.events;

public interface StringResolver {
    String lookup(String key, String fallback);
}
