// Stand-in for Compose's lazy-list premeasure callback of a prefetched item.
package foundation;

import lazylist.MeasureResult;

public class ItemPrefetchCallback {
	public ItemPrefetchCallback(int index, MeasureResult measureResult) {
	}
}
