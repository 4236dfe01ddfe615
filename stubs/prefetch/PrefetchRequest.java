// Stand-in for Compose's prefetch request: the constraints its item is premeasured with.
package prefetch;

import foundation.ItemPrefetchCallback;
import units.PackedConstraints;

public class PrefetchRequest implements PrefetchHandle {
	public PackedConstraints constraints;

	public PrefetchRequest(Object schedulerBox, int index, Object executor, ItemPrefetchCallback callback) {
	}
}
