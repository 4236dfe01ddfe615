// Stands in for the Play services preconditions helper.
package app.common;

public class Checks {
	public static <T> T checkNotNull(T value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}

	/**
	 * The message comes first here, whereas Play services' checkArgument takes the condition
	 * first.
	 */
	public static void checkArgument(String message, boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}
}
