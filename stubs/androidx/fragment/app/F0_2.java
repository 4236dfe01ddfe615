// Stand-in for a fragment transition's info: the fragment it moves.
package androidx.fragment.app;

public class F0_2 {
	public final Fragment c;

	public F0_2(Fragment c) {
		this.c = c;
	}
}
