package net.valsarex

import app.scope.Step

class PrefetchCoroutine(
    private val owner: Session,
    private val timeoutMillis: Long,
    private val step: Step,
    private val request: Request
) {
    suspend fun invoke() {
        // The owner's warmup, when set, always finishes before the step runs.
        val warmup = owner.warmup
        if (warmup != null) {
            warmup.invoke()
        }
        step.execute(request)
    }
}
