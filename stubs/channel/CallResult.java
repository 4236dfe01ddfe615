// Stand-in for Flutter's MethodChannel.Result as a handler receives it.
package channel;

public interface CallResult extends ChannelResult, reply.ReplyResult, MessageSender {
}
