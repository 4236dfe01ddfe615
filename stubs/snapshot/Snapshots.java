// Stand-in for Compose's snapshot system: the current snapshot and reads without observation.
package snapshot;

public final class Snapshots {
	public static final ThreadLocal<Snap> current = new ThreadLocal<>();

	public static Snap currentSnapshot() {
		// Null with none set; Compose returns the global snapshot then.
		return current.get();
	}

	public static Object enterNonObservable(Snap snapshot) {
		if (snapshot == null)
			return null;
		Object previous = snapshot.observer;
		snapshot.observer = null;
		return previous;
	}

	public static void restoreSnapshot(Snap snapshot, Object previous, Object observer) {
		if (snapshot != null)
			snapshot.observer = observer;
	}

	public static class Snap {
		public Object observer;

		public Object readObserver() {
			return observer;
		}
	}
}
