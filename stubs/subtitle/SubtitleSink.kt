// Stands in for media3's SubtitleParser: turns one sample into cues and says how new cues replace shown ones.
package subtitle

import common.ValueConsumer

interface SubtitleSink {
    fun parse(data: ByteArray, offset: Int, length: Int, input: SubtitleInput, output: ValueConsumer)
    fun getCueReplacementBehavior(): Int
}
