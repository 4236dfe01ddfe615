// Stand-in for the floating text toolbar's ActionMode callback: passes each call to the text callbacks, if any.
package toolbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Lacks onGetContentRect, so Callback2's default whole-view rect is used, whereas Compose's
 * callback reports its own rect.
 */
public class ActionModeWrapper extends ActionMode.Callback2 {
	private final ActionModeCallback callback;

	public ActionModeWrapper(ActionModeCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return callback != null && callback.onCreateActionMode(mode, menu);
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return callback != null && callback.onPrepareActionMode(mode, menu);
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return callback != null && callback.onActionItemClicked(mode, item);
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		if (callback != null)
			callback.onDestroyActionMode(mode);
	}
}
