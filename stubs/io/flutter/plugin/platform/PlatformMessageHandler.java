// Stand-in for Flutter's PlatformPlugin message handler: haptics, system UI overlays and mode, navigation and clipboard.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import java.util.List;
import platform.SystemChromeController;
import textinput.ClipboardFormat;

public class PlatformMessageHandler {
	private static final int[] HAPTICS = {1, 1, 3, 6, 4};
	private static final int[] MODES = {0, 1798, 3846, 5894, 1792};
	public final SystemChromeController E;

	public PlatformMessageHandler(SystemChromeController controller) {
		E = controller;
	}

	private Activity activity() {
		return E.activity;
	}

	public void j(int hapticType) {
		activity().getWindow().getDecorView().performHapticFeedback(HAPTICS[hapticType]);
	}

	public void h(List<?> overlays) {
		int flags = 1798 | 4096;
		if (overlays.contains(1))
			flags &= ~4;
		if (overlays.contains(2))
			flags &= ~(512 | 2);
		E.overlays = flags;
		E.restoreOverlays();
	}

	public void i(Object mode) {
		E.overlays = MODES[(Integer) mode];
		E.restoreOverlays();
	}

	public void e() {
		activity().finish();
	}

	public CharSequence d(ClipboardFormat format) {
		ClipboardManager clipboard = (ClipboardManager) activity().getSystemService("clipboard");
		ClipData clip = clipboard.getPrimaryClip();
		// Flutter returns text only for the plain-text format and yields null on
		// SecurityException; this stub ignores the format and catches nothing.
		return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(activity());
	}
}
