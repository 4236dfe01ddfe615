// Stand-in for a fragment transition's info: the fragment it moves.
package androidx.fragment.app;

public class TransitionInfo {
	public final Fragment c;

	public TransitionInfo(Fragment c) {
		this.c = c;
	}
}
