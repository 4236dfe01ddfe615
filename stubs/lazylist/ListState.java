// Stand-in for Compose's LazyListState and its prefetch state: the measure result (as a state value), the prefetch scheduler and executor.
package lazylist;

import boxes.ValueBox;

public class ListState {
	public final ValueBox measureResult = new ValueBox(null);
	public final Prefetch prefetchState = new Prefetch();
	public boolean prioritized;

	public static class Prefetch {
		public SchedulerBox schedulerBox;
		public Object executor;
	}

	public static class SchedulerBox {
		public Object scheduler;
	}
}
