/*
 * Both public paths build a JSONObject and pass it to write. write creates the session folder and
 * replaces the named file with the JSON text.
 */
package app.metadata;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a session's user metadata as JSON files under dir/sessionId.
 */
public final class MetadataWriter {
    public final File dir;

    public MetadataWriter(File dir) {
        this.dir = dir;
    }

    public void writeKeys(String sessionId, Map keys, Object isInternal) {
        // Only Boolean.TRUE selects internal-keys; null, false or any other object writes to keys.
        write(sessionId, Boolean.TRUE.equals(isInternal) ? "internal-keys" : "keys", new JSONObject(keys));
    }

    public void writeValue(String sessionId, String userId) {
        Map<String, Object> user = new HashMap<>();
        user.put("userId", userId);
        write(sessionId, "user-data", new JSONObject(user));
    }

    private void write(String sessionId, String name, JSONObject json) {
        File session = new File(dir, sessionId);
        // If the folder cannot be made, opening the file throws IOException. The catch below logs
        // it as a warning and does not rethrow.
        session.mkdirs();
        try (Writer out = new FileWriter(new File(session, name))) {
            out.write(json.toString());
        } catch (IOException e) {
            Log.w("MetadataWriter", "Could not write " + name, e);
        }
    }
}
