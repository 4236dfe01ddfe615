// Stand-in for kotlin.Unit under another name: the very same object.
package unit;

public final class UnitValue {
	public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
