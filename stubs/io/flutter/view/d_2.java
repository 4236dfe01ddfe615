// Stand-in for Flutter's accessibility channel message handler: forwards to its accessibility bridge.
package io.flutter.view;

public class d_2 {
	public final Object a;

	public d_2(o bridge) {
		a = bridge;
	}
}
