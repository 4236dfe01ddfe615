/*
 * Verifies that SuspendResultHolder and SuspendResultHolderWithContext forward each resumeWith
 * result, success or failure, unchanged and in call order to the wrapped continuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendResultHolderTest {
    @Test fun resultsPassThroughAndFailuresRethrow() {
        val got = ArrayList<Result<Any?>>(); val done = Continuation<Any?>(EmptyCoroutineContext) { got += it }
        val error = IllegalStateException()
        SuspendResultHolder(done).resumeWith(Result.success(5))
        SuspendResultHolder(done).resumeWith(Result.failure(error))
        // A delegating context that is not the EmptyCoroutineContext object itself shows the
        // context variant accepts any supplied context.
        val context = object : CoroutineContext by EmptyCoroutineContext {}
        SuspendResultHolderWithContext(done, context).resumeWith(Result.success("x"))
        SuspendResultHolderWithContext(done, context).resumeWith(Result.failure(error))
        // Failures must arrive with the same exception, since Result equality compares the wrapped
        // exception.
        assertEquals(listOf(Result.success(5), Result.failure(error), Result.success("x"), Result.failure(error)), got)
    }
}
