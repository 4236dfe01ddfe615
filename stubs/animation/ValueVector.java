// Stand-in for Compose's AnimationVector: a vector of floats.
package animation;

public class ValueVector {
	final float[] values;

	public ValueVector(float... values) {
		this.values = values;
	}

	public int size() {
		return values.length;
	}

	public float valueAt(int i) {
		return values[i];
	}
}
