// Stand-in for Flutter's JSON method codec: a method call and its arguments as UTF-8 JSON.
package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMethodCodecs {
	public static final JsonMethodCodecs INSTANCE = new JsonMethodCodecs();

	public ByteBuffer encodeMethodCall(String method, Object arguments) {
		try {
			JSONObject call = new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments));
			return ByteBuffer.wrap(call.toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException e) {
			throw new IllegalArgumentException("Invalid JSON", e);
		}
	}
}
