/*
 * Holds one shared e0.D_2 instance, created when the class loads.
 */
package app.callbacks;

public final class Q_2 {
	public static final e0.D_2 a = new e0.D_2();
}
