// Stand-in for a fragment transition effect: whether it runs for a pop.
package androidx.fragment.app;

public class p_2 {
	public final boolean o;

	public p_2(boolean o) {
		this.o = o;
	}
}
