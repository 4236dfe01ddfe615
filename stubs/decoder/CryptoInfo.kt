// Stands in for media3's CryptoInfo: the framework crypto info it fills.
package decoder

import android.media.MediaCodec

class CryptoInfo {
    val frameworkInfo = MediaCodec.CryptoInfo()
}
