// Stand-in for the renamed kotlin CoroutineContext, with get under its short name.
package ta;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext {
	default Object o(CoroutineContext.Key key) {
		return get(key);
	}
}
