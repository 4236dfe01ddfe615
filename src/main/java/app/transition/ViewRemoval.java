/*
 * Holds a single View that is fixed at construction.
 */
package app.transition;

import android.view.View;

public final class ViewRemoval {
    public final View view;

    public ViewRemoval(View view) {
        this.view = view;
    }
}
