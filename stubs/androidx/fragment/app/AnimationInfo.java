// Stand-in for a fragment animation's info: the operation it belongs to.
package androidx.fragment.app;

public class AnimationInfo {
	public final Operation a;

	public AnimationInfo(Operation a) {
		this.a = a;
	}
}
