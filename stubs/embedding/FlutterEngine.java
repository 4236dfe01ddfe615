// Stand-in for Flutter's engine: a plain view in place of the renderer and the Dart executor as messenger.
package embedding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import dart.DartRunner;

public class FlutterEngine {
	public final Context context;
	public final DartRunner dartRunner = new DartRunner();
	public final View view;

	public FlutterEngine(Context context) {
		this.context = context;
		view = new FrameLayout(context);
		view.setContentDescription("Flutter renderer");
	}
}
