// Stand-in for androidx OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface WindowInsetsListener {
	WindowInsetsWrapper onInsetsApplied(View view, WindowInsetsWrapper insets);
}
