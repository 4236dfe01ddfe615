// Stands in for media3's MediaCodecBufferEnqueuer.
package codec

import android.os.Bundle
import decoder.CryptoInfo

interface CodecAdapter {
    fun start()
    fun flush()
    fun shutdown()
    fun waitUntilQueueingComplete()
    fun setParameters(params: Bundle)
    fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long)
    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, size: Int)
}
