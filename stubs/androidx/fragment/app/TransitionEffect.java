// Stand-in for a fragment transition effect: whether it runs for a pop.
package androidx.fragment.app;

public class TransitionEffect {
	public final boolean o;

	public TransitionEffect(boolean o) {
		this.o = o;
	}
}
