// Stand-in for kotlin.Unit under another name: the very same object.
package core;

public final class UnitResult {
	public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
