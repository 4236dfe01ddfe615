package app.coroutines;

import kotlin.coroutines.Continuation;

import va.g_2;

public final class SuspendResultHolder extends g_2 {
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
