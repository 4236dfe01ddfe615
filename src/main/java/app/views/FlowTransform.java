/*
 * A plain View subclass that is built from a Context and adds no behavior.
 */
package app.views;

import android.content.Context;
import android.view.View;

public class FlowTransform extends View {
    public FlowTransform(Context context) {
        super(context);
    }
}
