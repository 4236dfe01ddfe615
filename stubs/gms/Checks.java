// Stands in for Play services' Preconditions, with the message first.
package gms;

public final class Checks {
	public static Object checkNotNull(Object value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}

	public static void checkArgument(String message, boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}
}
