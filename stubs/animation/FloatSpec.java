// Stand-in for Compose's FloatAnimationSpec: one dimension's value, velocity and duration, times in nanoseconds.
package animation;

public interface FloatSpec {
	long durationOf(float start, float end, float velocity);

	float valueAt(long playTime, float start, float end, float velocity);

	float velocityAt(long playTime, float start, float end, float velocity);

	float endVelocity(float start, float end, float velocity);
}
