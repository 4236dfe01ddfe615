// Stand-in for a fragment special-effects operation: complete once each of its effects has completed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class Operation {
	public final List<Object> effects = new ArrayList<>();
	public boolean complete;

	public void c(Object effect) {
		effects.remove(effect);
		complete = effects.isEmpty();
	}
}
