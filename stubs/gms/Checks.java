// Stands in for Play services' Preconditions, with the message first.
package gms;

public final class Checks extends app.common.Checks {
	public static void checkArgument(String message, boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}
}
