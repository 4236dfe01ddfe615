package net.valsarex

import app.scope.Step
import kotlinx.coroutines.withTimeoutOrNull

class PrefetchCoroutine(
    private val owner: Session,
    private val timeoutMillis: Long,
    private val step: Step,
    private val request: Request
) {
    suspend fun invoke() {
        // The owner's warmup, when set, runs for at most timeoutMillis before the step runs.
        val warmup = owner.warmup
        if (warmup != null) {
            withTimeoutOrNull(timeoutMillis) { warmup.invoke() }
        }
        step.execute(request)
    }
}
