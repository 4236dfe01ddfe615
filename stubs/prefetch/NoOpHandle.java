// Stand-in for Compose's prefetch handle that does nothing.
package prefetch;

public final class NoOpHandle implements PrefetchHandle {
	public static final NoOpHandle INSTANCE = new NoOpHandle();
}
