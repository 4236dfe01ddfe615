/*
 * Asks the text classifier to suggest a selection around the start and end packed in
 * queuedClassification, using the helper's locales and, from API 31, selection hints. The
 * suggested indices are packed again, and a classification for that range is either stored
 * straight into helper.classificationState or produced through SelectionHelper.classifyAt. The
 * packed range is then returned as a PackedRange.
 */
package app.callbacks

import android.os.Build
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import selectionhints.SelectionHints
import textrange.PackedRange
import textrange.TextRanges
import textselection.TextSelectionRequests

class SuggestSelectionLambda(
    private val queuedClassification: Long,
    private val helper: SelectionHelper,
    private val text: CharSequence,
) {
    suspend fun invoke(textClassifier: TextClassifier): Any {
        TextSelectionRequests.prepare()
        val seed = PackedRange.start(queuedClassification)
        val endSeed = PackedRange.end(queuedClassification)
        val previousSuggestions = TextSelectionRequests.newRequest(text, seed, endSeed)
            .setDefaultLocales(helper.locales())
            .apply { if (Build.VERSION.SDK_INT >= 31) SelectionHints.applyHints(this) }
            .build()
            .let { textClassifier.suggestSelection(it) }
        val startV = previousSuggestions.selectionStartIndex
        val endV = previousSuggestions.selectionEndIndex
        val packed = TextRanges.pack(startV, endV)
        // From API 31 the suggestion may already carry a classification; otherwise classify separately.
        if (Build.VERSION.SDK_INT >= 31 && previousSuggestions.textClassification != null) {
            // The state write is made under helper.mutex, the same lock AwaitClassifierLambda
            // holds while it resolves the classifier.
            helper.mutex.withLock {
                helper.classificationState.value = TaskState(text, packed, previousSuggestions.textClassification!!)
            }
        } else {
            SelectionHelper.classifyAt(helper, text, packed, textClassifier)
        }
        return PackedRange(packed)
    }
}
