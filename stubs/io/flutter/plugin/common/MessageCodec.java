// Stand-in for Flutter's io.flutter.plugin.common.MessageCodec: turns a message into bytes and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec {
	ByteBuffer encodeMessage(Object message);

	Object decodeMessage(ByteBuffer message);
}
