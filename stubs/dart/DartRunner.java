// Stand-in for Flutter's Dart executor: routes a message sent on a named channel to the handler registered for it.
package dart;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.TreeMap;

public class DartRunner implements io.flutter.plugin.common.BinaryMessenger {
	private final TreeMap<String, BinaryMessageHandler> handlers = new TreeMap<>();

	@Override
	public void send(String channel, ByteBuffer message, BinaryReply callback) {
		// Hands the message to a handler set on this same object; Flutter's executor sends it on
		// to Dart.
		BinaryMessageHandler handler = handlers.get(channel);
		if (handler == null) {
			if (callback != null)
				callback.reply(null);
			return;
		}
		handler.onMessage(message, reply -> {
			if (callback != null)
				callback.reply(reply);
		});
	}

	@Override
	public void setMessageHandler(String channel, BinaryMessageHandler handler) {
		if (handler == null)
			handlers.remove(channel);
		else
			handlers.put(channel, handler);
	}

	public BinaryMessageHandler handler(String channel) {
		return handlers.get(channel);
	}

	public Set<String> channels() {
		return handlers.keySet();
	}
}
