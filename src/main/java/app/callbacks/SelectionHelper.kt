/*
 * Holds a context, a mutex and the latest text classification. classifyAt builds a request for the
 * packed range, using the configuration's locales, and classifies the text. Then, under the mutex,
 * it stores the text, the range and the result together as one TaskState in classificationState.
 */
package app.callbacks

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import runtime.MutableValue
import textrange.PackedRange

class SelectionHelper(val context: Context) {
    val mutex = Mutex()
    var textClassifier: TextClassifier? = null
    val classificationState = MutableValue(null)

    fun locales(): LocaleList? = context.resources.configuration.locales

    companion object {
        suspend fun classifyAt(helper: SelectionHelper, text: CharSequence, range: Long, classifier: TextClassifier) {
            val request = TextClassification.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
                .setDefaultLocales(helper.locales()).build()
            // classifyText is called outside the lock, so the mutex is held only for the
            // assignment.
            val classification = classifier.classifyText(request)
            helper.mutex.withLock { helper.classificationState.value = TaskState(text, range, classification) }
        }
    }
}
