// Stand-in for Compose's ManagedValuesStore (E when disposed, F once it entered a composition, b() starts managing its values), merged with androidx.lifecycle's DispatchQueue (G, drained in order by a()).
package androidx.lifecycle;

import java.util.ArrayDeque;

public final class l_2 {
	public boolean E;
	public boolean F;
	public boolean managing;
	public final ArrayDeque<Runnable> G = new ArrayDeque<>();

	public l_2(int kind) {
	}

	public void b() {
		managing = true;
	}

	public void a() {
		Runnable runnable;
		while ((runnable = G.poll()) != null)
			runnable.run();
	}
}
