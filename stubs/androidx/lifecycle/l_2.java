// Stand-in for Compose's ManagedValuesStore: E when disposed, F once it entered a composition, b() starts managing its values.
package androidx.lifecycle;

public final class l_2 {
	public boolean E;
	public boolean F;
	public boolean managing;

	public l_2(int kind) {
	}

	public void b() {
		managing = true;
	}
}
