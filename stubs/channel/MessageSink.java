// Stand-in for Flutter's binary messenger: sends a message on a named channel and takes handlers for channels.
package channel;

import java.nio.ByteBuffer;

public interface MessageSink {
	void send(String channel, ByteBuffer message, BinaryReply callback);

	void setMessageHandler(String channel, BinaryHandler handler);

	interface BinaryHandler {
		void onMessage(ByteBuffer message, BinaryReply reply);
	}

	interface BinaryReply {
		void reply(ByteBuffer reply);
	}
}
