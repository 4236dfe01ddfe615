// Stand-in for Compose's lazy-list premeasure callback of a prefetched item.
package foundation;

import lazylist.MeasureResult;

public class ItemPrefetchCallback {
	public final int index;
	public final MeasureResult measureResult;

	public ItemPrefetchCallback(int index, MeasureResult measureResult) {
		this.index = index;
		this.measureResult = measureResult;
	}
}
