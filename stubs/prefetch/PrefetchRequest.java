// Stand-in for Compose's prefetch request: the item, its scheduler, executor, callback and constraints.
package prefetch;

import foundation.ItemPrefetchCallback;
import units.PackedConstraints;

public class PrefetchRequest implements PrefetchHandle {
	public final Object schedulerBox;
	public final int index;
	public final Object executor;
	public final ItemPrefetchCallback callback;
	public PackedConstraints constraints;

	public PrefetchRequest(Object schedulerBox, int index, Object executor, ItemPrefetchCallback callback) {
		this.schedulerBox = schedulerBox;
		this.index = index;
		this.executor = executor;
		this.callback = callback;
	}
}
