// Stand-in for the text toolbar's action callbacks: those of an ActionMode.
package toolbar;

import android.view.ActionMode;

public interface ActionModeCallback extends ActionMode.Callback {
}
