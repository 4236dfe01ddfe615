// Stand-in for Compose's Android prefetch scheduler: queued requests run, highest priority first, when posted to its view.
package prefetch;

import android.view.View;
import java.util.ArrayList;
import java.util.PriorityQueue;

public class ViewPrefetchScheduler implements PrefetchScheduler, Runnable {
	public final PriorityQueue<PriorityRequest> queue = new PriorityQueue<>((a, b) -> b.priority - a.priority);
	public final ArrayList<PrefetchRequest> done = new ArrayList<>();
	public boolean posted;
	public final View view;

	public ViewPrefetchScheduler(View view) {
		this.view = view;
	}

	@Override
	public void schedule(PrefetchRequest request) {
		queue.add(new PriorityRequest(0, request));
	}

	@Override
	public void run() {
		posted = false;
		// Collects requests without running them, unlike Compose, which executes each within the
		// frame budget.
		while (!queue.isEmpty())
			done.add(queue.poll().request);
	}
}
