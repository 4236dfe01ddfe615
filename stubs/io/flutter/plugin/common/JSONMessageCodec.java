// Stand-in for Flutter's io.flutter.plugin.common.JSONMessageCodec: a message as UTF-8 JSON text.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JSONMessageCodec implements MessageCodec {
	public static final JSONMessageCodec INSTANCE = new JSONMessageCodec();

	@Override
	public ByteBuffer encodeMessage(Object message) {
		if (message == null)
			return null;
		Object json = JSONObject.wrap(message);
		String text = json instanceof String ? JSONObject.quote((String) json) : json.toString();
		// Returns a heap buffer, whereas Flutter's codec, through StringCodec, copies the bytes
		// into a direct buffer.
		return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Object decodeMessage(ByteBuffer message) {
		if (message == null)
			return null;
		byte[] bytes = new byte[message.remaining()];
		message.get(bytes);
		try {
			JSONTokener tokener = new JSONTokener(new String(bytes, StandardCharsets.UTF_8));
			Object value = tokener.nextValue();
			if (tokener.more())
				throw new IllegalArgumentException("Invalid JSON");
			return value;
		} catch (JSONException e) {
			throw new IllegalArgumentException("Invalid JSON", e);
		}
	}
}
