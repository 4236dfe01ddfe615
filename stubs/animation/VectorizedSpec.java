// Stand-in for Compose's VectorizedAnimationSpec: value, velocity and duration over vectors, times in nanoseconds.
package animation;

public interface VectorizedSpec {
	boolean isInfinite();

	long durationOf(ValueVector start, ValueVector end, ValueVector velocity);

	ValueVector valueAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity);

	ValueVector velocityAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity);

	ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector velocity);
}
