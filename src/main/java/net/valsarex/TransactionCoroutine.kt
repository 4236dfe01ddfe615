/*
 * Runs the owner's onStart and step, then always runs onFinish, then rethrows whatever the first
 * two threw.
 */
package net.valsarex

import app.scope.Step

class TransactionCoroutine(
    private val owner: Transaction,
    private val step: Step
) {
    suspend fun invoke() {
        val callback = owner.onStart
        var originalException: Throwable? = null

        try {
            if (callback != null) {
                callback.invoke()
            }
            step.execute(owner)
        } catch (t: Throwable) {
            originalException = t
        }

        // onFinish runs whether or not the step failed
        val finallyCallback = owner.onFinish
        if (finallyCallback != null) {
            finallyCallback.invoke()
        }

        originalException?.let {
            throw it
        }
    }
}
