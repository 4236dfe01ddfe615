// Stand-in for an emoji library's spannable wrapper over the processed text.
package glyph

import android.text.Spannable

class ModifiableSpannable(spannable: Spannable) : Spannable by spannable
