// Stand-in for Flutter's system UI visibility listener: keeps the last visibility reported for the decor view.
package io.flutter.plugin.platform;

import android.view.View;
import platform.SystemChromeController;

public class d_2 implements View.OnSystemUiVisibilityChangeListener {
	public int visibility;

	public d_2(SystemChromeController controller, View decorView) {
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		this.visibility = visibility;
	}
}
