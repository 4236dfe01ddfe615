// Stand-in for the renamed kotlin RestrictedContinuationImpl: the real class under this name.
package va;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class g_2 extends RestrictedContinuationImpl {
	public g_2(Continuation continuation) {
		super(continuation);
	}
}
