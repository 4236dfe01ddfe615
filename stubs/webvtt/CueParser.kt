// Stands in for media3's WebvttCueParser: cue settings ("line:", "position:", "size:", "align:") and cue text markup.
package webvtt

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import java.util.ArrayDeque

object CueParser {
    fun parseCueSettings(settings: String, builder: CueParserBuilder) {
        for (setting in settings.trim().split(Regex("\\s+"))) {
            val colon = setting.indexOf(':')
            if (colon < 0) continue
            val name = setting.substring(0, colon)
            val parts = setting.substring(colon + 1).split(',')
            try {
                // A vertical setting counts as unknown here and is only logged, whereas media3
                // reads it into the cue's vertical type.
                when (name) {
                    "line" -> {
                        if (parts[0].endsWith("%")) {
                            builder.line = percent(parts[0])
                            builder.lineType = 0
                        } else {
                            builder.line = parts[0].toInt().toFloat()
                            builder.lineType = 1
                        }
                        builder.lineAnchor = anchor(parts.getOrNull(1)) ?: 0
                    }
                    "position" -> {
                        builder.position = percent(parts[0])
                        builder.positionAnchor = anchor(parts.getOrNull(1))
                    }
                    "size" -> builder.size = percent(parts[0])
                    "align" -> builder.align = parts[0]
                    else -> Log.w("WebvttCueParser", "Unknown cue setting $setting")
                }
            } catch (e: NumberFormatException) {
                Log.w("WebvttCueParser", "Skipping bad cue setting: $setting")
            }
        }
    }

    private fun percent(value: String): Float {
        if (!value.endsWith("%")) throw NumberFormatException(value)
        return value.dropLast(1).toFloat() / 100f
    }

    private fun anchor(value: String?): Int? = when (value) {
        "start", "line-left" -> 0
        "center", "middle" -> 1
        "end", "line-right" -> 2
        else -> null
    }

    // Tags b, i and u become spans, other tags are dropped; entities lt, gt, amp and nbsp are decoded.
    fun parseCueText(id: String?, markup: String, styles: List<Any?>): CharSequence {
        // The id and styles arguments are ignored here; media3 applies the matching WebVTT style
        // blocks to the cue text.
        val out = SpannableStringBuilder()
        val open = ArrayDeque<Pair<String, Int>>()
        var i = 0
        while (i < markup.length) {
            val c = markup[i]
            if (c == '<') {
                val end = markup.indexOf('>', i).let { if (it < 0) markup.length else it }
                val tag = markup.substring(i + 1, end).trim()
                i = end + 1
                if (!tag.startsWith("/")) {
                    open.push(tag.split(' ', '.', '\t')[0] to out.length)
                } else if (open.any { it.first == tag.substring(1) }) {
                    do {
                        val top = open.pop()
                        span(out, top)
                    } while (top.first != tag.substring(1))
                }
            } else {
                val end = if (c == '&') markup.indexOf(';', i) else -1
                val entity = when (if (end < 0) null else markup.substring(i + 1, end)) {
                    "lt" -> '<'; "gt" -> '>'; "amp" -> '&'; "nbsp" -> ' '; else -> null
                }
                // An entity other than these four falls back to the bare '&', so its name stays in
                // the text; media3 logs it and drops it.
                out.append(entity ?: c)
                i = if (entity == null) i + 1 else end + 1
            }
        }
        while (open.isNotEmpty()) span(out, open.pop())
        return out
    }

    private fun span(out: SpannableStringBuilder, tag: Pair<String, Int>) {
        val span: Any = when (tag.first) {
            "b" -> StyleSpan(Typeface.BOLD)
            "i" -> StyleSpan(Typeface.ITALIC)
            "u" -> UnderlineSpan()
            else -> return
        }
        out.setSpan(span, tag.second, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
