// Stand-in for the Pigeon instance manager's Dart API: its messenger and codec.
package interop

import channel.MessageSink
import codecs.PigeonCodec

class InstanceManagerApi(@JvmField val binaryMessenger: MessageSink) {
    companion object {
        @JvmField val codec = lazy { PigeonCodec() }
    }
}
