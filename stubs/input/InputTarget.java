// Stand-in for Flutter's TextInputPlugin.InputTarget: type (1 none, 2 framework client, 3 virtual display, 4 platform view) and id.
package input;

public final class InputTarget {
	public final int type;
	public final int id;

	public InputTarget(int type, int id) {
		this.type = type;
		this.id = id;
	}
}
