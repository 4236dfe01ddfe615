// Stand-in for the Compose runtime's error report.
package runtime;

public final class Preconditions {
	public static void reportError(String message) {
		throw new IllegalStateException(message);
	}
}
