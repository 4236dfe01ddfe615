// Stand-in for Flutter's method codec: method calls and their reply envelopes as bytes.
package channel;

import java.nio.ByteBuffer;

public interface MethodCodec {
	ByteBuffer encodeMethodCall(String method, Object arguments);

	PlatformCall decodeMethodCall(ByteBuffer message);

	ByteBuffer encodeSuccessEnvelope(Object result);

	ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

	/** The envelope as a list: [result], or [code, message, details] for an error. */
	Object decodeEnvelope(ByteBuffer envelope);
}
