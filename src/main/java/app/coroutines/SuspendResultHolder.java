package app.coroutines;

import kotlin.coroutines.Continuation;

import va.g_2;

public final class SuspendResultHolder extends g_2 {
	public SuspendResultHolder(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result passes through W5.a_2.F, then is returned unchanged.
		W5.a_2.F(result);
		return result;
	}
}
