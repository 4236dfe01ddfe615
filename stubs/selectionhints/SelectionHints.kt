// Stands in for Compose's selection hints: asks the classifier for a classification with the suggestion.
package selectionhints

import android.view.textclassifier.TextSelection

object SelectionHints {
    fun applyHints(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
