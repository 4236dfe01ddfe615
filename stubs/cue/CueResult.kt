// Stands in for media3's Cue: text with its alignment, line, position and size.
package cue

import android.text.Layout

class CueResult(
    val text: CharSequence?, val textAlignment: Layout.Alignment?, val line: Float?, val lineType: Int,
    val lineAnchor: Int, val position: Float?, val positionAnchor: Int, val size: Float
)
