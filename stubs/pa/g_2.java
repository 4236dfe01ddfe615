// Stands in for kotlin's Lazy: the initializer runs once, on the first read.
package pa;

public final class g_2 {
	private Da.a_2 initializer;
	private Object value;

	public g_2(Da.a_2 initializer) {
		this.initializer = initializer;
	}

	public synchronized Object getValue() {
		if (initializer != null) {
			value = initializer.invoke();
			initializer = null;
		}
		return value;
	}
}
