/*
 * Drives the suspend bodies behind flow sharing and the first-value operators directly, without
 * going through the usual flow operators. The test source yields before each emission, so other
 * coroutines in the same runBlocking run between its values. The sink keeps its last two values in
 * a replay cache. Operators are called in continuation-passing form through cps, so each one
 * either returns its value at once or suspends until it resumes the continuation.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test

class FlowBodiesTest {
    /**
     * Because of the yield() before each emit, a consumer launched in the same runBlocking gets a
     * turn between values instead of seeing them all in one go.
     */
    private fun source(vararg v: Any?) = object : AnnotationKind, Flow<Any?> by flow({ for (x in v) { yield(); emit(x) } }) {}
    /**
     * A replay of 2 is why the eager case can read both 1 and 2 back from replayCache after the
     * collecting job has finished.
     */
    private fun sink() = object : FlowSink, MutableSharedFlow<Any?> by MutableSharedFlow(replay = 2) {}
    /**
     * Hands the current continuation to call. If call returns COROUTINE_SUSPENDED, the caller
     * waits for a resume; any other return value becomes the result at once.
     */
    private suspend fun cps(call: (Continuation<Any?>) -> Any?) = suspendCoroutineUninterceptedOrReturn(call)

    @Test fun sharesUpstreamPerStartStrategy() = runBlocking {
        val eager = sink()
        // The body is cast to a suspend lambda and launched. With Eagerly it collects the whole
        // source into the sink without waiting for a subscriber, so joining the job is enough
        // before reading the cache.
        launch(block = CollectOnContextFlow(SharingStarted.Eagerly, source(1, 2), eager, null, null) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(listOf(1, 2), eager.replayCache)
        for (start in listOf(SharingStarted.Lazily, SharingStarted.WhileSubscribed())) {
            val lazy = sink()
            val job = launch(block = CollectOnContextFlow(start, source("a"), lazy, null, null) as suspend CoroutineScope.() -> Unit)
            // Two yields give the launched body a chance to start collecting. The empty cache that
            // follows shows that the lazy strategies wait for a subscriber.
            yield(); yield()
            assertEquals(emptyList<Any?>(), lazy.replayCache)
            // first() subscribes to the sink, which is what starts the lazy strategies and
            // delivers "a".
            assertEquals("a", lazy.first())
            // runBlocking waits for its children, so the launched body is cancelled here rather
            // than awaited.
            job.cancel()
        }
        // Setting the resume index to 5 before calling invokeSuspend must end in
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CollectOnContextFlow(SharingStarted.Eagerly, source(), sink(), null, null).apply { index = 5 }.invokeSuspend(Result.success(Unit)) }
        // assertThrows returns the exception, which would otherwise become the runBlocking result
        // and give the test method a non-Unit return type that JUnit rejects.
        Unit
    }

    @Test fun firstOperatorsResumeAndStopAtTheirValue() = runBlocking {
        val counts = source(0, 0, 3, 4); val none = source(0)
        // With SwitchTransformer(2, null) as the predicate, the first value of 0, 0, 3, 4 it
        // accepts is 3, so the 4 is never needed.
        assertEquals(3, cps { FlowOperators.firstMatching(counts, SwitchTransformer(2, null), it) })
        assertEquals(3, cps { FlowOperators.firstMatchingOrNull(counts, SwitchTransformer(2, null), it) })
        // A source holding only 0 has nothing the predicate accepts, so the OrNull variant resumes
        // with null.
        assertNull(cps { FlowOperators.firstMatchingOrNull(none, SwitchTransformer(2, null), it) })
        // Without a predicate the very first element, 0, is the answer.
        assertEquals(0, cps { FlowOperators.first(counts, it) })
        assertEquals(0, cps { FlowOperators.firstOrNull(counts, it) })
        assertNull(cps { FlowOperators.firstOrNull(source(), it) })
        // Both an empty source given to first and a source with no match given to firstMatching
        // must fail with NoSuchElementException rather than resume with null.
        for (call in listOf<(Continuation<Any?>) -> Any?>({ FlowOperators.first(source(), it) }, { FlowOperators.firstMatching(none, SwitchTransformer(2, null), it) }))
            assertTrue(runCatching { cps(call) }.exceptionOrNull() is NoSuchElementException)
    }
}
