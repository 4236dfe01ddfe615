/*
 * Pairs a view with the action mode shown for it; actionMode stays null until something assigns
 * it.
 */
package app.actionmode;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
