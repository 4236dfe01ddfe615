// Stand-in for androidx CoordinatorLayout: a view group keeping its last window insets (Q) and whether it draws the status bar background (R).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import viewcompat.WindowInsetsWrapper;

public class CoordinatorLayout extends ViewGroup {
	public WindowInsetsWrapper Q;
	public boolean R;

	public CoordinatorLayout(Context context) {
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Every child fills the whole layout here, while CoordinatorLayout places children by
		// behaviors, gravity and anchors.
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).layout(0, 0, r - l, b - t);
	}
}
