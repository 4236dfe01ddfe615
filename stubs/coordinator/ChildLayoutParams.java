// Stand-in for CoordinatorLayout.LayoutParams: a child's layout and its behaviour.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
	/**
	 * A plain field, so setting it skips the onAttachedToLayoutParams call that
	 * CoordinatorLayout's setBehavior makes.
	 */
	public Object behavior;

	public ChildLayoutParams(int width, int height) {
		super(width, height);
	}
}
