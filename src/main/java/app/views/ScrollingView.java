/*
 * A plain View subclass that is built from a Context and adds no behavior.
 */
package app.views;

import android.content.Context;
import android.view.View;

public class ScrollingView extends View {
    public ScrollingView(Context context) {
        super(context);
    }
}
