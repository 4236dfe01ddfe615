/*
 * Runs the block on a non-null classifier; a null classifier returns null without running it.
 */
package app.callbacks

import android.view.textclassifier.TextClassifier

class ClassifierDelegateLambda(
    private val classifier: TextClassifier?,
    private val block: suspend (TextClassifier) -> Any?,
) {
    suspend fun run(): Any? {
        val delegate = classifier ?: return null
        return block(delegate)
    }
}
