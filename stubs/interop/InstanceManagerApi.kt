// Stand-in for the Pigeon instance manager's Dart API: its messenger and codec.
package interop

import io.flutter.plugin.common.BinaryMessenger
import codecs.PigeonCodec

class InstanceManagerApi(@JvmField val binaryMessenger: BinaryMessenger) {
    companion object {
        @JvmField val codec = lazy { PigeonCodec() }
    }
}
