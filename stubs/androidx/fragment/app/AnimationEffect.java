// Stand-in for a fragment animation effect: its animation info.
package androidx.fragment.app;

public class AnimationEffect {
	public final AnimationInfo c;

	public AnimationEffect(AnimationInfo c) {
		this.c = c;
	}
}
