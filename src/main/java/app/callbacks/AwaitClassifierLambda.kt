package app.callbacks

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class AwaitClassifierLambda(
    private val helper: SelectionHelper,
    private val block: suspend (TextClassifier) -> Any?,
) {
    suspend fun run(): Any? {
        // Reuse the cached classifier unless it is missing or destroyed; otherwise load a new one.
        val resolved = helper.mutex.withLock {
            // Lookup and load both run under the lock, so only one load runs at a time. A load
            // taking over 300 ms leaves resolved null.
            helper.textClassifier?.takeUnless { it.isDestroyed }
                ?: withTimeoutOrNull(300L) { ClassifierLoadLambda(helper).run() } as TextClassifier?
        }
        // The block gets 200 ms; a timeout or a missing classifier returns null.
        return withTimeoutOrNull(200L) { ClassifierDelegateLambda(resolved, block).run() }
    }
}
