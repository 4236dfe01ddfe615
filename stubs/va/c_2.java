// Stand-in for the renamed kotlin ContinuationImpl: the real class under this name.
package va;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
	public c_2(Continuation continuation, ta.g_2 context) {
		super(continuation, context);
	}
}
