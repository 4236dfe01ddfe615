/*
 * Fetches the system TextClassificationManager's classifier on the IO dispatcher. It then stores
 * the result, which may be null, in helper.textClassifier and returns it.
 */
package app.callbacks

import android.view.textclassifier.TextClassificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassifierLoadLambda(private val helper: SelectionHelper) {
    suspend fun run(): Any? = withContext(Dispatchers.IO) {
        helper.context.getSystemService(TextClassificationManager::class.java)?.textClassifier
    }.also { helper.textClassifier = it }
}
