// Stand-in for Flutter's JSON method codec: a method call and its arguments as UTF-8 JSON.
package channel;

import java.nio.ByteBuffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMethodCodecs implements MethodCodec {
	public static final JsonMethodCodecs INSTANCE = new JsonMethodCodecs();

	@Override
	public ByteBuffer encodeMethodCall(String method, Object arguments) {
		try {
			return JsonMessageCodecs.INSTANCE.encodeMessage(new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)));
		} catch (JSONException e) {
			throw new IllegalArgumentException("Invalid JSON", e);
		}
	}

	@Override
	public PlatformCall decodeMethodCall(ByteBuffer message) {
		Object json = JsonMessageCodecs.INSTANCE.decodeMessage(message);
		if (json instanceof JSONObject && ((JSONObject) json).opt("method") instanceof String) {
			Object args = ((JSONObject) json).opt("args");
			return new PlatformCall(((JSONObject) json).optString("method"), args == JSONObject.NULL ? null : args);
		}
		throw new IllegalArgumentException("Invalid method call: " + json);
	}

	@Override
	public ByteBuffer encodeSuccessEnvelope(Object result) {
		return JsonMessageCodecs.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
	}

	@Override
	public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
		return JsonMessageCodecs.INSTANCE.encodeMessage(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
	}

	@Override
	public Object decodeEnvelope(ByteBuffer envelope) {
		return JsonMessageCodecs.INSTANCE.decodeMessage(envelope);
	}
}
