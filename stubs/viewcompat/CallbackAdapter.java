// Stand-in for Flutter's mouse-cursor and text-input method handlers: host is the view for cursors, the TextInputPlugin for text input.
package viewcompat;

import android.graphics.Rect;
import android.text.Selection;
import android.view.PointerIcon;
import android.view.View;
import input.InputTarget;
import io.flutter.plugin.editing.TextInputPlugin;
import java.util.Arrays;
import java.util.List;
import textinput.EditingState;
import textinput.InputConfiguration;

public class CallbackAdapter {
	/**
	 * Covers six cursor kinds; Flutter's MouseCursorPlugin maps many more, such as "grabbing",
	 * "move" and "precise", which fall back to the arrow here.
	 */
	private static final List<String> CURSORS = Arrays.asList("basic", "click", "text", "forbidden", "grab", "none");
	private static final int[] ICONS = {PointerIcon.TYPE_ARROW, PointerIcon.TYPE_HAND, PointerIcon.TYPE_TEXT,
			PointerIcon.TYPE_NO_DROP, PointerIcon.TYPE_GRAB, PointerIcon.TYPE_NULL};
	public final Object host;

	public CallbackAdapter(Object host) {
		this.host = host;
	}

	public void activateSystemCursor(String kind) {
		View view = (View) host;
		int i = CURSORS.indexOf(kind);
		view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), i < 0 ? PointerIcon.TYPE_ARROW : ICONS[i]));
	}

	public void setEditingState(EditingState state) {
		TextInputPlugin plugin = (TextInputPlugin) host;
		plugin.h.replace(0, plugin.h.length(), state.text);
		Selection.setSelection(plugin.h, state.selectionStart, state.selectionEnd);
	}

	public void setClient(int id, InputConfiguration configuration) {
		TextInputPlugin plugin = (TextInputPlugin) host;
		plugin.e = new InputTarget(2, id);
		plugin.f = configuration;
		plugin.e(configuration);
		plugin.i = true;
		plugin.m = null;
	}

	// The client rect: the box (0,0)-(width,height) through the column-major 4x4 transform, in pixels.
	public void setEditableSizeAndTransform(double width, double height, double[] m) {
		double density = ((TextInputPlugin) host).a.getResources().getDisplayMetrics().density;
		double[] xs = {0, width, 0, width}, ys = {0, 0, height, height};
		double left = Double.MAX_VALUE, top = Double.MAX_VALUE, right = -Double.MAX_VALUE, bottom = -Double.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			double w = m[3] * xs[i] + m[7] * ys[i] + m[15];
			double x = (m[0] * xs[i] + m[4] * ys[i] + m[12]) / w, y = (m[1] * xs[i] + m[5] * ys[i] + m[13]) / w;
			left = Math.min(left, x);
			right = Math.max(right, x);
			top = Math.min(top, y);
			bottom = Math.max(bottom, y);
		}
		((TextInputPlugin) host).m = new Rect((int) (left * density), (int) (top * density), (int) Math.ceil(right * density), (int) Math.ceil(bottom * density));
	}
}
