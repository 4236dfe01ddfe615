// Stand-in for androidx WindowInsetsCompat over the platform's WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
	public final Impl impl;

	public WindowInsetsWrapper(WindowInsets insets) {
		impl = new Impl(insets);
	}

	public int topInset() {
		return impl.insets.getSystemWindowInsetTop();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof WindowInsetsWrapper && impl.insets.equals(((WindowInsetsWrapper) other).impl.insets);
	}

	@Override
	public int hashCode() {
		return impl.insets.hashCode();
	}

	public static class Impl {
		final WindowInsets insets;

		Impl(WindowInsets insets) {
			this.insets = insets;
		}

		public boolean isConsumed() {
			return insets.isConsumed();
		}

		/**
		 * Unlike WindowInsetsCompat, which also answers on older releases, this calls platform
		 * methods added in API 30.
		 */
		public boolean isVisible(int typeMask) {
			return insets.isVisible(typeMask);
		}

		public androidx.core.graphics.Insets g(int typeMask) {
			return new androidx.core.graphics.Insets(insets.getInsets(typeMask));
		}

		public androidx.core.graphics.Insets h(int typeMask) {
			return new androidx.core.graphics.Insets(insets.getInsetsIgnoringVisibility(typeMask));
		}
	}
}
