// Stand-in for Flutter's BasicMessageChannel (messages on a named channel through a codec) and Compose's VectorizedFloatAnimationSpec (one float spec per dimension).
package wrappers;

import animation.FloatSpec;
import animation.ValueVector;
import animation.VectorizedSpec;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import java.nio.ByteBuffer;
import specs.SpecLookup;

public class SpecWrapper implements BinaryMessenger.BinaryMessageHandler {
	private BinaryMessenger messenger;
	private String name;
	public MessageCodec codec;
	private MessageHandler handler;
	public SpecLookup specs;

	/**
	 * The task queue is ignored here; Flutter's BasicMessageChannel registers the handler on it
	 * when one is given.
	 */
	public SpecWrapper(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
		this.messenger = messenger;
		this.name = name;
		this.codec = codec;
	}

	public SpecWrapper(VectorizedSpec spec, int kind) {
		specs = (SpecLookup) spec;
	}

	public void setHandler(MessageHandler handler) {
		this.handler = handler;
		messenger.setMessageHandler(name, handler == null ? null : this);
	}

	public void send(Object message, Reply callback) {
		messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
	}

	@Override
	public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
		// An exception from the handler propagates here; Flutter's channel logs it and replies
		// null.
		handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
	}

	public long durationOf(ValueVector start, ValueVector end, ValueVector velocity) {
		long duration = 0;
		for (int i = 0; i < start.size(); i++)
			duration = Math.max(duration, specs.get(i).durationOf(start.valueAt(i), end.valueAt(i), velocity.valueAt(i)));
		return duration;
	}

	public ValueVector valueAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity) {
		float[] values = new float[start.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = specs.get(i).valueAt(playTime, start.valueAt(i), end.valueAt(i), velocity.valueAt(i));
		return new ValueVector(values);
	}

	public ValueVector velocityAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity) {
		float[] values = new float[start.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = specs.get(i).velocityAt(playTime, start.valueAt(i), end.valueAt(i), velocity.valueAt(i));
		return new ValueVector(values);
	}

	public ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector velocity) {
		float[] values = new float[start.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = specs.get(i).endVelocity(start.valueAt(i), end.valueAt(i), velocity.valueAt(i));
		return new ValueVector(values);
	}
}
