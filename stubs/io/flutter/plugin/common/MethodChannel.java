// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel, with its nested MethodCallHandler and Result: decodes calls on its channel for a handler, encodes the handler's reply, and invokes methods on the other side.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public class MethodChannel implements BinaryMessenger.BinaryMessageHandler {
	private final BinaryMessenger messenger;
	private final String name;
	public final MethodCodec codec;
	private MethodCallHandler handler;

	public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, Object taskQueue) {
		this.messenger = messenger;
		this.name = name;
		this.codec = codec;
	}

	public void setMethodCallHandler(MethodCallHandler handler) {
		this.handler = handler;
		// Flutter passes the task queue to the messenger; this stub ignores it.
		messenger.setMessageHandler(name, handler == null ? null : this);
	}

	public void invokeMethod(String method, Object arguments, Result result) {
		// Flutter delivers the reply to result; this stub drops it.
		messenger.send(name, codec.encodeMethodCall(method, arguments), null);
	}

	@Override
	public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
		MethodCall call = codec.decodeMethodCall(message);
		try {
			handler.onMethodCall(call, new Result() {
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
			// Flutter also logs the exception and adds its stack trace.
			reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
		}
	}

	public interface MethodCallHandler {
		void onMethodCall(MethodCall call, Result result);
	}

	public interface Result {
		void success(Object result);

		void error(String code, String message, Object details);

		void notImplemented();
	}
}
