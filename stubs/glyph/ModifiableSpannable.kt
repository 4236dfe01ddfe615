// Stand-in for an emoji library's spannable wrapper over the processed text.
package glyph

import android.text.Spannable

class ModifiableSpannable(private val spannable: Spannable) : Spannable by spannable {
    override fun toString() = spannable.toString()
}
