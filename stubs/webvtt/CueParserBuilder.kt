// Stands in for media3's WebVTT cue-info builder: a cue's settings before they become a cue.
package webvtt

import android.text.Layout
import cue.CueBuilder

class CueParserBuilder {
    var text: CharSequence? = null
    var align = "center"
    var line: Float? = null
    var lineType = 0
    var lineAnchor = 0
    var position: Float? = null
    var positionAnchor: Int? = null
    var size = 1f

    // Position and its anchor follow the alignment unless the settings gave them.
    fun toCueBuilder() = CueBuilder().also {
        val side = when (align) { "start", "left" -> 0; "end", "right" -> 2; else -> 1 }
        it.text = text
        it.textAlignment = arrayOf(Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE)[side]
        it.line = line
        it.lineType = lineType
        it.lineAnchor = lineAnchor
        it.position = position ?: side / 2f
        it.positionAnchor = positionAnchor ?: side
        // Size passes through as given; media3 caps it to fit the position and anchor.
        it.size = size
    }
}
