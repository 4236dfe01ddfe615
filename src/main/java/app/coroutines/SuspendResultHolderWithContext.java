/*
 * Same stateless suspend step as SuspendResultHolder, but built on ContinuationImpl with an
 * explicit CoroutineContext supplied at construction.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class SuspendResultHolderWithContext extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public SuspendResultHolderWithContext(Continuation continuation, CoroutineContext context) {
		super(continuation, context);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result passes through kotlin.ResultKt.throwOnFailure, then is returned unchanged.
		kotlin.ResultKt.throwOnFailure(result);
		return result;
	}
}
