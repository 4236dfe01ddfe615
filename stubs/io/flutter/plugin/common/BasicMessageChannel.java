// Stand-in for Flutter's io.flutter.plugin.common.BasicMessageChannel, here only the home of its nested MessageHandler and Reply (wrappers.SpecWrapper plays the channel).
package io.flutter.plugin.common;

public final class BasicMessageChannel {
	public interface MessageHandler {
		void onMessage(Object message, Reply reply);
	}

	public interface Reply {
		void reply(Object reply);
	}
}
