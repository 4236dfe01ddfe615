// Stand-in for Flutter's PlatformPlugin: the activity's system UI overlays and the overlay style it applies.
package platform;

import android.app.Activity;
import android.view.View;
import shared.PlatformChannelHost;

public class SystemChromeController {
	public final Activity activity;
	public final Object delegate;
	public int overlays = 1792;

	public SystemChromeController(Activity activity, Object delegate) {
		this.activity = activity;
		this.delegate = delegate;
	}

	public void restoreOverlays() {
		activity.getWindow().getDecorView().setSystemUiVisibility(overlays);
	}

	/**
	 * Sets only bar colors and icon flags, with no SDK checks, where Flutter's PlatformPlugin also
	 * handles divider color and contrast enforcement.
	 */
	public void applyOverlayStyle(Object overlayStyle) {
		PlatformChannelHost.OverlayStyle style = (PlatformChannelHost.OverlayStyle) overlayStyle;
		android.view.Window window = activity.getWindow();
		View decor = window.getDecorView();
		int flags = decor.getSystemUiVisibility();
		if (style.statusBarColor != null)
			window.setStatusBarColor(style.statusBarColor);
		if (style.statusBarDarkIcons != null)
			flags = style.statusBarDarkIcons ? flags | 0x2000 : flags & ~0x2000;
		if (style.navigationBarColor != null)
			window.setNavigationBarColor(style.navigationBarColor);
		if (style.navigationBarDarkIcons != null)
			flags = style.navigationBarDarkIcons ? flags | 0x10 : flags & ~0x10;
		decor.setSystemUiVisibility(flags);
	}
}
