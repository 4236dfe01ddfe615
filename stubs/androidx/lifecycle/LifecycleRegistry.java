// Stand-in for androidx.lifecycle's LifecycleRegistry: keeps each event it is handed, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
	public final List<Event> events = new ArrayList<>();

	/**
	 * Only records the event, while androidx's registry also moves its state and notifies
	 * observers.
	 */
	public void handleLifecycleEvent(Event event) {
		events.add(event);
	}
}
