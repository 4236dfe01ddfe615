// Stand-in for a box holding one value (a channel's handler), or one spring spec used for every dimension.
package boxes;

import animation.FloatSpec;
import animation.SpringFloatSpec;
import animation.ValueVector;
import animation.VectorizedSpec;
import specs.SpecLookup;
import wrappers.SpecWrapper;

public class ValueBox implements VectorizedSpec, SpecLookup {
	public Object value;

	public ValueBox(Object value) {
		this.value = value;
	}

	public ValueBox(float damping, float stiffness) {
		value = new SpringFloatSpec(damping, stiffness, 0.01f);
	}

	@Override
	public FloatSpec get(int i) {
		return (FloatSpec) value;
	}

	@Override
	public boolean isInfinite() {
		return false;
	}

	@Override
	public long durationOf(ValueVector start, ValueVector end, ValueVector velocity) {
		return new SpecWrapper(this, 3).durationOf(start, end, velocity);
	}

	@Override
	public ValueVector valueAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity) {
		return new SpecWrapper(this, 3).valueAt(playTime, start, end, velocity);
	}

	@Override
	public ValueVector velocityAt(long playTime, ValueVector start, ValueVector end, ValueVector velocity) {
		return new SpecWrapper(this, 3).velocityAt(playTime, start, end, velocity);
	}

	@Override
	public ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector velocity) {
		return new SpecWrapper(this, 3).endVelocity(start, end, velocity);
	}
}
