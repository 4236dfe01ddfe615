// Stand-in for the renamed kotlinx.coroutines launch and coroutineScope entry points: passes straight to the real ones.
package UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
	public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
		// Start is always CoroutineStart.DEFAULT; kotlinx's launch also takes a start mode.
		return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
	}

	public static Object runScoped(Function2 block, Continuation continuation) {
		return CoroutineScopeKt.coroutineScope(block, continuation);
	}
}
