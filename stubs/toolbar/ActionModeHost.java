// The text toolbar's host: another name for the project's app.actionmode.ActionModeHost.
package toolbar;

import android.view.View;

public class ActionModeHost extends app.actionmode.ActionModeHost {
	public ActionModeHost(View view) {
		super(view);
	}
}
