// Stand-in for androidx ViewCompat.getRootWindowInsets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsets {
	public static WindowInsetsWrapper of(View view) {
		WindowInsets insets = view.getRootWindowInsets();
		// Unlike ViewCompat, there is no API-level check, and no root view bounds are copied into
		// the result.
		return insets == null ? null : new WindowInsetsWrapper(insets);
	}
}
