// Stand-in for kotlin's suspend-lambda base: resumes its completion with what invokeSuspend returns, unless it suspended.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBlock(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<*>?): Continuation<*> = throw UnsupportedOperationException("create(Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.value) }
        // Resumes the completion directly, so a chain of these recurses, where Kotlin's base class
        // unwinds the chain in a loop.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
