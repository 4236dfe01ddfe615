// Stand-in for Flutter's BinaryMessenger under another name: the channel.MessageSink.
package channels;

public interface Messenger extends channel.MessageSink {
}
