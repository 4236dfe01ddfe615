// Stand-in for Flutter's MethodChannel: decodes calls on its channel for a handler, encodes the handler's reply, and invokes methods on the other side.
package channel;

import java.nio.ByteBuffer;

public class CallChannel implements MessageSink.BinaryHandler {
	private final MessageSink messenger;
	private final String name;
	public final MethodCodec codec;
	private CallHandler handler;

	public CallChannel(MessageSink messenger, String name, MethodCodec codec, Object taskQueue) {
		this.messenger = messenger;
		this.name = name;
		this.codec = codec;
	}

	public void setHandler(CallHandler handler) {
		this.handler = handler;
		messenger.setMessageHandler(name, handler == null ? null : this);
	}

	public void send(String method, Object arguments, results.ChannelResult result) {
		messenger.send(name, codec.encodeMethodCall(method, arguments), null);
	}

	@Override
	public void onMessage(ByteBuffer message, MessageSink.BinaryReply reply) {
		PlatformCall call = codec.decodeMethodCall(message);
		try {
			handler.onMethodCall(call, new CallResult() {
				@Override
				public void success(Object result) {
					reply.reply(codec.encodeSuccessEnvelope(result));
				}

				@Override
				public void error(String code, String message, Object details) {
					reply.reply(codec.encodeErrorEnvelope(code, message, details));
				}

				@Override
				public void notImplemented() {
					reply.reply(null);
				}
			});
		} catch (RuntimeException e) {
			reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
		}
	}
}
