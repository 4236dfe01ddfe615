// Stands in for media3's Cue.Builder.
package cue

import android.text.Layout

class CueBuilder {
    var text: CharSequence? = null
    var textAlignment: Layout.Alignment? = null
    var line: Float? = null
    var lineType = 0
    var lineAnchor = 0
    var position: Float? = null
    var positionAnchor = 0
    /**
     * Defaults to 1; media3's Cue.Builder leaves size unset.
     */
    var size = 1f

    fun build() = CueResult(text, textAlignment, line, lineType, lineAnchor, position, positionAnchor, size)
}
