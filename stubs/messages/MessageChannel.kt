// Stand-in for Flutter's BinaryMessenger under another name.
package messages

typealias MessageChannel = channel.MessageSink
