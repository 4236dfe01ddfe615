// Stand-in for the renamed kotlinx.coroutines launch: passes straight to the real one.
package Pa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class B_2 {
	public static Job v(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
		return UnitValue.Launcher.launch(scope, context, block, mask);
	}
}
