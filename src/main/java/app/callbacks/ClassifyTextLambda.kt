/*
 * Passes the captured helper, text and anchor position with the given classifier to
 * SelectionHelper.classifyAt.
 */
package app.callbacks

import android.view.textclassifier.TextClassifier

class ClassifyTextLambda(
    private val anchorPosition: Long,
    private val helper: SelectionHelper,
    private val text: CharSequence,
) {
    suspend fun invoke(classifier: TextClassifier) {
        SelectionHelper.classifyAt(helper, text, anchorPosition, classifier)
    }
}
