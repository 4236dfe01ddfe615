// Stands in for Compose's text-selection request helpers.
package textselection

import android.view.textclassifier.TextSelection

object TextSelectionRequests {
    fun prepare() {}

    fun newRequest(text: CharSequence, start: Int, end: Int) = TextSelection.Request.Builder(text, start, end)
}
