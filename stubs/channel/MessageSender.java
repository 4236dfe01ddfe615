// Stands in for Flutter's MethodChannel.Result as a permission listener is given it.
package channel;

public interface MessageSender extends MessageChannel {
}
