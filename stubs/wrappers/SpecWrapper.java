// Stand-in for Flutter's BasicMessageChannel (messages on a named channel through a codec).
package wrappers;

import channel.MessageCodec;
import channel.MessageHandler;
import channel.MessageSink;
import java.nio.ByteBuffer;

public class SpecWrapper implements MessageSink.BinaryHandler {
	private MessageSink messenger;
	private String name;
	public MessageCodec codec;
	private MessageHandler handler;

	public SpecWrapper(MessageSink messenger, String name, MessageCodec codec, Object taskQueue) {
		this.messenger = messenger;
		this.name = name;
		this.codec = codec;
	}

	public void setHandler(MessageHandler handler) {
		this.handler = handler;
		messenger.setMessageHandler(name, handler == null ? null : this);
	}

	@Override
	public void onMessage(ByteBuffer message, MessageSink.BinaryReply reply) {
		handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
	}
}
