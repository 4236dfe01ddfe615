/*
 * Wraps a caller's continuation as a stateless suspend step: resuming it rethrows a failed result
 * as its exception and otherwise hands the value back.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendResultHolder extends RestrictedContinuationImpl {
	public SuspendResultHolder(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result passes through kotlin.ResultKt.throwOnFailure, then is returned unchanged.
		kotlin.ResultKt.throwOnFailure(result);
		return result;
	}
}
