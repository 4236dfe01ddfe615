package app.coroutines;

import kotlin.coroutines.Continuation;

import ta.g_2;

public final class SuspendResultHolderWithContext extends va.c_2 {
	public SuspendResultHolderWithContext(Continuation continuation, g_2 context) {
		super(continuation, context);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result passes through kotlin.ResultKt.throwOnFailure, then is returned unchanged.
		kotlin.ResultKt.throwOnFailure(result);
		return result;
	}
}
