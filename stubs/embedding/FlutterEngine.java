// Stand-in for Flutter's engine: a plain view in place of the renderer and the Dart executor as messenger.
package embedding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import dart.DartRunner;
import java.util.ArrayList;

public class FlutterEngine {
	public final Context context;
	public final DartRunner dartRunner = new DartRunner();
	public final View view;
	public final ArrayList<ActivityResultListener> activityResultListeners = new ArrayList<>();

	public FlutterEngine(Context context) {
		this.context = context;
		view = new FrameLayout(context);
		view.setContentDescription("Flutter renderer");
	}

	public interface ActivityResultListener {
		boolean onActivityResult(int requestCode, int resultCode, Intent data);
	}
}
