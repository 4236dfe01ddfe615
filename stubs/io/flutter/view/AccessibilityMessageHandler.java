// Stand-in for Flutter's accessibility channel message handler: forwards to its accessibility bridge.
package io.flutter.view;

public class AccessibilityMessageHandler {
	public final Object a;

	public AccessibilityMessageHandler(AccessibilityBridge bridge) {
		a = bridge;
	}
}
