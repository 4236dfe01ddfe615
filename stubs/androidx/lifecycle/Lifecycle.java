// Stand-in for androidx.lifecycle's Lifecycle and its events: keeps the observers added to it (a is addObserver under its shrunk name).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class Lifecycle {
	public final List<LifecycleObserver> observers = new ArrayList<>();

	/**
	 * Only stores the observer, while androidx's registry also sends it events up to the current
	 * state.
	 */
	public void addObserver(LifecycleObserver observer) {
		observers.add(observer);
	}

	public void a(LifecycleObserver observer) {
		addObserver(observer);
	}

	public void removeObserver(LifecycleObserver observer) {
		observers.remove(observer);
	}

	public enum Event {
		ON_START, ON_RESUME, ON_PAUSE, ON_STOP
	}
}
