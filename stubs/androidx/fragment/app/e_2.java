// Stand-in for a fragment animation effect: its animation info.
package androidx.fragment.app;

public class e_2 {
	public final AnimationInfo c;

	public e_2(AnimationInfo c) {
		this.c = c;
	}
}
