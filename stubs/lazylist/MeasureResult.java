// Stand-in for Compose's LazyListMeasureResult: the constraints its children were measured with.
package lazylist;

public class MeasureResult {
	public final long childConstraints;

	public MeasureResult(long childConstraints) {
		this.childConstraints = childConstraints;
	}
}
