/*
 * Checks that ScopedValueCoroutine binds the scope holder to its Params only while the action
 * runs, and that PrefetchCoroutine and TransactionCoroutine call a shared Step between session
 * warm-up or transaction start and finish callbacks, with one log fixing the order of calls.
 */
package app.scope

import java.io.IOException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.valsarex.*
import org.junit.Assert.*
import org.junit.Test

class ScopedValueCoroutineTest {
    @Test fun scopedValueIsSetOnlyDuringTheAction() = runBlocking {
        val scope = ValueScope(); val seen = ArrayList<Any?>()
        val params = Params { seen += scope.holder.get() }
        ScopedValueCoroutine(scope, params).invoke()
        val failing = Params { throw IOException() }
        assertTrue(runCatching { ScopedValueCoroutine(scope, failing).invoke() }.exceptionOrNull() is IOException)
        // Null after the throwing run shows that the binding is undone on failure too.
        assertEquals(listOf(params, null), seen + scope.holder.get())
    }

    @Test fun prefetchAndTransactionRunTheirStep() = runBlocking {
        // The step throws only for a Transaction once the log exceeds six entries, so the second
        // transaction run fails after logging start and tx as entries 8 and 9, yet it still logs
        // finish.
        val log = ArrayList<Any?>(); val request = Request(); val step = Step { log += it; if (it is Transaction && log.size > 6) throw IOException() }
        PrefetchCoroutine(Session { log += "warm" }, 100, step, request).invoke()
        PrefetchCoroutine(Session(null), 100, step, request).invoke()
        withTimeout(5000) { PrefetchCoroutine(Session { awaitCancellation() }, 10, step, request).invoke() }
        val tx = Transaction({ log += "start" }, { log += "finish" })
        TransactionCoroutine(tx, step).invoke()
        assertTrue(runCatching { TransactionCoroutine(tx, step).invoke() }.exceptionOrNull() is IOException)
        TransactionCoroutine(Transaction(null, null), Step { log += "bare" }).invoke()
        assertEquals(listOf("warm", request, request, request, "start", tx, "finish", "start", tx, "finish", "bare"), log)
    }
}
