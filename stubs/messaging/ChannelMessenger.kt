// Stand-in for Flutter's BasicMessageChannel under another name.
package messaging

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import wrappers.SpecWrapper

class ChannelMessenger(messenger: BinaryMessenger, name: String, codec: MessageCodec, taskQueue: Any?) : SpecWrapper(messenger, name, codec, taskQueue)
