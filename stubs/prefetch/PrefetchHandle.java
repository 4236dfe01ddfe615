// Stand-in for Compose's PrefetchHandle.
package prefetch;

public interface PrefetchHandle {
}
