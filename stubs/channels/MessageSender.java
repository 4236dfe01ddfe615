// Stand-in for Flutter's MethodChannel under another name: the channel.CallChannel.
package channels;

import channel.CallChannel;
import channel.MessageSink;
import channel.MethodCodec;

public class MessageSender extends CallChannel {
	public MessageSender(MessageSink messenger, String name, MethodCodec codec, Object taskQueue) {
		super(messenger, name, codec, taskQueue);
	}
}
