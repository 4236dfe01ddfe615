/*
 * Holds a single static Object instance, created when the class loads.
 */
package app.callbacks;

public final class t0_2 {
	public static final Object b = new Object();
}
