// Stand-in for kotlin's suspend-lambda base: resumes its completion with what invokeSuspend returns, unless it suspended.
package continuations;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendBlock implements Continuation<Object> {
	private final Continuation<Object> completion;

	public SuspendBlock(int arity, Continuation<?> completion) {
		this.completion = (Continuation<Object>) completion;
	}

	public Continuation<?> create(Object value, Continuation<?> completion) {
		throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
	}

	public Continuation<?> create(Continuation<?> completion) {
		throw new UnsupportedOperationException("create(Continuation) has not been overridden");
	}

	public abstract Object invokeSuspend(Object result);

	@Override
	public CoroutineContext getContext() {
		return completion.getContext();
	}

	@Override
	public void resumeWith(Object result) {
		Object outcome;
		try {
			outcome = invokeSuspend(result);
			if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED())
				return;
		} catch (Throwable error) {
			outcome = ResultKt.createFailure(error);
		}
		completion.resumeWith(outcome);
	}
}
