// Stand-in for Flutter's io.flutter.plugin.common.JSONMethodCodec: a method call and its arguments as UTF-8 JSON.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONMethodCodec implements MethodCodec {
	public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

	@Override
	public ByteBuffer encodeMethodCall(String method, Object arguments) {
		try {
			return JSONMessageCodec.INSTANCE.encodeMessage(new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)));
		} catch (JSONException e) {
			throw new IllegalArgumentException("Invalid JSON", e);
		}
	}

	@Override
	public MethodCall decodeMethodCall(ByteBuffer message) {
		Object json = JSONMessageCodec.INSTANCE.decodeMessage(message);
		if (json instanceof JSONObject && ((JSONObject) json).opt("method") instanceof String) {
			Object args = ((JSONObject) json).opt("args");
			return new MethodCall(((JSONObject) json).optString("method"), args == JSONObject.NULL ? null : args);
		}
		throw new IllegalArgumentException("Invalid method call: " + json);
	}

	@Override
	public ByteBuffer encodeSuccessEnvelope(Object result) {
		return JSONMessageCodec.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
	}

	@Override
	public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
		return JSONMessageCodec.INSTANCE.encodeMessage(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
	}

	@Override
	public Object decodeEnvelope(ByteBuffer envelope) {
		// Flutter returns the result itself or throws FlutterException for an error envelope; this
		// stub returns the decoded JSON array.
		return JSONMessageCodec.INSTANCE.decodeMessage(envelope);
	}
}
