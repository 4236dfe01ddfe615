package app.converters

import font.ValueHolderP
import font.ValueHolderQ
import graphics.TextUnit
import locale.TextHolderList

/** A span style; colours are packed Longs and sizes packed text units. */
class SpanStyleHolder(
    val foreground: TextUnit,
    val fontSize: Long,
    val fontWeight: ValueHolderP?,
    val fontStyle: ValueHolderQ?,
    val fontSynthesis: Any?,
    val featureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: Any?,
    val geometricTransform: Any?,
    val localeList: TextHolderList?,
    val background: Long,
    val decoration: Any?,
    val shadow: Any?,
)
