// Stand-in for Flutter's FlutterFragment: its arguments and its back-press callback.
package embedding;

import android.os.Bundle;

public class HostFragment implements PlatformDelegate {
	private final Bundle arguments;
	public final BackCallback backCallback = new BackCallback();

	public HostFragment(Bundle arguments) {
		this.arguments = arguments;
	}

	public Bundle getArguments() {
		return arguments;
	}

	/**
	 * Only holds a flag, and nothing calls it on back press, unlike androidx's
	 * OnBackPressedCallback.
	 */
	public static class BackCallback {
		private boolean enabled;

		public boolean isEnabled() {
			return enabled;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
	}
}
