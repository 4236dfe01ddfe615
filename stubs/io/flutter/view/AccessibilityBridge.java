// Stand-in for Flutter's AccessibilityBridge: builds accessibility events for the root view and keeps those sent.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;

public class AccessibilityBridge {
	public final View a;
	public final ArrayList<AccessibilityEvent> sent = new ArrayList<>();

	public AccessibilityBridge(View rootView) {
		a = rootView;
	}

	public AccessibilityEvent e(int virtualId, int eventType) {
		AccessibilityEvent event = new AccessibilityEvent(eventType);
		event.setSource(a, virtualId);
		return event;
	}

	public void i(AccessibilityEvent event) {
		// Flutter sends via the parent view when enabled; this stub stores it.
		sent.add(event);
	}

	public void h(int nodeId, int eventType) {
		i(e(nodeId, eventType));
	}
}
