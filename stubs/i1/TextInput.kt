// Stand-in for Compose text input: the text-field value, edit commands, offset mapping and the input session.
package i1

import app.converters.TextRange
import richtext.AnnotatedText
import textrange.TextRanges

class x_2(@JvmField val a: AnnotatedText, @JvmField val b: Long) {
    companion object { fun a(value: x_2, text: AnnotatedText, selection: Long, mask: Int) = x_2(text, selection) }
}

fun interface Edit { fun apply(value: x_2): x_2 }

class a_2(private val text: String, private val cursor: Int) : Edit {
    override fun apply(value: x_2): x_2 {
        val start = TextRange.min(value.b)
        val at = start + text.length + cursor - 1
        return x_2(AnnotatedText(value.a.E.replaceRange(start, TextRange.max(value.b), text)), TextRanges.pack(at, at))
    }
}

class Delete(private val before: Int, private val after: Int) : Edit {
    override fun apply(value: x_2): x_2 {
        // Throws when the range runs past either end; Compose's DeleteSurroundingTextCommand clips
        // it to the text.
        val start = TextRange.min(value.b) - before
        val text = value.a.E
        return x_2(AnnotatedText(text.substring(0, start) + text.substring(TextRange.max(value.b) + after)), TextRanges.pack(start, start))
    }
}

typealias r_2 = textfield.OffsetMapping

class C_2 { val states = ArrayList<x_2>(); fun a(old: Any?, value: x_2) { states += value } }

class Clipboard(@JvmField var text: String?)
