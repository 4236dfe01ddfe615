// Stand-in for kotlin.Unit under another name: the same object.
package base;

public final class EmptyValue {
	public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
