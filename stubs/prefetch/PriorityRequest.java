// Stand-in for Compose's prefetch request with its priority.
package prefetch;

public class PriorityRequest {
	public final int priority;
	public final PrefetchRequest request;

	public PriorityRequest(int priority, PrefetchRequest request) {
		this.priority = priority;
		this.request = request;
	}
}
