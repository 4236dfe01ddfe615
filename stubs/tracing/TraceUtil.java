// Stand-in for Compose's trace helper: sets a named trace counter.
package tracing;

import android.os.Trace;

public final class TraceUtil {
	public static void setCounter(int value, String name) {
		Trace.setCounter(name, value);
	}
}
