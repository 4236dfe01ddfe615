// Stand-in for Flutter's system UI visibility listener: keeps the last visibility reported for the decor view.
package io.flutter.plugin.platform;

import android.view.View;
import platform.SystemChromeController;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	public int visibility;

	public SystemUiVisibilityListener(SystemChromeController controller, View decorView) {
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		// Flutter notifies Dart; this stub only stores it.
		this.visibility = visibility;
	}
}
