// Stand-in for Flutter's io.flutter.plugin.common.StandardMethodCodec: method calls and envelopes in the standard message codec's binary form.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;

public final class StandardMethodCodec implements MethodCodec {
	public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
	private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

	private ByteBuffer write(int tag, Object... values) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (tag >= 0)
			out.write(tag);
		for (Object value : values)
			codec.writeValue(out, value);
		return ByteBuffer.wrap(out.toByteArray());
	}

	@Override
	public ByteBuffer encodeMethodCall(String method, Object arguments) {
		return write(-1, method, arguments);
	}

	@Override
	public MethodCall decodeMethodCall(ByteBuffer message) {
		Object method = codec.readValue(message.order(ByteOrder.LITTLE_ENDIAN));
		Object arguments = codec.readValue(message);
		if (method instanceof String && !message.hasRemaining())
			return new MethodCall((String) method, arguments);
		throw new IllegalArgumentException("Method call corrupted");
	}

	@Override
	public ByteBuffer encodeSuccessEnvelope(Object result) {
		return write(0, result);
	}

	@Override
	public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
		return write(1, code, message, details);
	}

	@Override
	public Object decodeEnvelope(ByteBuffer envelope) {
		// Flutter returns the result, throws FlutterException for errors and rejects bad flags or
		// trailing bytes; this stub returns a list, treating any nonzero flag as an error.
		boolean error = envelope.order(ByteOrder.LITTLE_ENDIAN).get() != 0;
		Object first = codec.readValue(envelope);
		return error ? Arrays.asList(first, codec.readValue(envelope), codec.readValue(envelope)) : Collections.singletonList(first);
	}
}
