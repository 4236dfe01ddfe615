// Stand-in for Flutter's TextInputPlugin: the view, its input method and autofill services, the input target and configuration.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import input.InputTarget;
import java.util.ArrayList;
import textinput.InputConfiguration;

public class TextInputPlugin {
	public final View a;
	public final InputMethodManager b;
	public final AutofillManager c;
	public InputTarget e = new InputTarget(1, 0);
	public InputConfiguration f;
	public Object g;
	public final Editable h = new Editable();
	public boolean i;
	public Object j;
	public Rect m;

	public TextInputPlugin(View view) {
		a = view;
		b = view.getContext().getSystemService(InputMethodManager.class);
		c = view.getContext().getSystemService(AutofillManager.class);
	}

	public void d() {
		// Flutter also returns early below API 26 or when the field needs no autofill; this stub
		// checks only for nulls.
		if (c != null && g != null)
			c.notifyViewExited(a, ((InputConfiguration.Autofill) g).uniqueId.hashCode());
	}

	public void e(InputConfiguration configuration) {
		g = configuration == null ? null : configuration.autofill;
	}

	public static class Editable extends SpannableStringBuilder {
		public final ArrayList<Object> listeners = new ArrayList<>();

		public void e(Object listener) {
			listeners.remove(listener);
		}
	}
}
