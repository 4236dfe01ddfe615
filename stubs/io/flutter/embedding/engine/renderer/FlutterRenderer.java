// Stand-in for Flutter's FlutterRenderer: keeps the listeners told when the UI is displayed.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;

public class FlutterRenderer {
	public final ArrayList<Object> listeners = new ArrayList<>();

	public void a(Object listener) {
		// Flutter notifies at once if displaying; this doesn't.
		listeners.add(listener);
	}

	public void g(Object listener) {
		listeners.remove(listener);
	}
}
