// Stand-in for Flutter's BasicMessageChannel under another name.
package messaging

import channel.MessageCodec
import channel.MessageSink
import wrappers.SpecWrapper

class ChannelMessenger(messenger: MessageSink, name: String, codec: MessageCodec, taskQueue: Any?) : SpecWrapper(messenger, name, codec, taskQueue)
