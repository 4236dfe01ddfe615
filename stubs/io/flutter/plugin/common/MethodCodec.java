// Stand-in for Flutter's io.flutter.plugin.common.MethodCodec: method calls and their reply envelopes as bytes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
	ByteBuffer encodeMethodCall(String method, Object arguments);

	MethodCall decodeMethodCall(ByteBuffer message);

	ByteBuffer encodeSuccessEnvelope(Object result);

	ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

	/** The envelope as a list: [result], or [code, message, details] for an error. */
	Object decodeEnvelope(ByteBuffer envelope);
}
