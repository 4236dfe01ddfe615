/*
 * A mutable string-to-string map backed by a HashMap.
 */
package app.metadata;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
}
