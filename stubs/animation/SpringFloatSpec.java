// Stand-in for Compose's FloatSpringSpec: a damped spring moving one value to its target.
package animation;

public final class SpringFloatSpec implements FloatSpec {
	final float damping;
	final float stiffness;
	final float threshold;

	public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
		this.damping = dampingRatio;
		this.stiffness = stiffness;
		this.threshold = visibilityThreshold;
	}

	// Displacement from the target and velocity after t seconds, starting at x0 with velocity v0.
	private double[] state(double t, double x0, double v0) {
		double w = Math.sqrt(stiffness), z = damping;
		if (z > 1) {
			double root = w * Math.sqrt(z * z - 1), gp = -z * w + root, gm = -z * w - root;
			double b = (gm * x0 - v0) / (gm - gp), a = x0 - b;
			return new double[] {a * Math.exp(gm * t) + b * Math.exp(gp * t), a * gm * Math.exp(gm * t) + b * gp * Math.exp(gp * t)};
		}
		if (z == 1) {
			double b = v0 + w * x0, decay = Math.exp(-w * t);
			return new double[] {(x0 + b * t) * decay, (b - w * (x0 + b * t)) * decay};
		}
		double wd = w * Math.sqrt(1 - z * z), s = (z * w * x0 + v0) / wd, decay = Math.exp(-z * w * t);
		double x = decay * (x0 * Math.cos(wd * t) + s * Math.sin(wd * t));
		return new double[] {x, -z * w * x + decay * wd * (s * Math.cos(wd * t) - x0 * Math.sin(wd * t))};
	}

	@Override
	public long durationOf(float start, float end, float velocity) {
		long millis = 0;
		// Steps one millisecond at a time until displacement and velocity both fall under the
		// threshold, while Compose's spring spec estimates the duration analytically instead.
		for (double[] s = state(0, start - end, velocity); Math.abs(s[0]) >= threshold || Math.abs(s[1]) >= threshold;)
			s = state(++millis / 1000.0, start - end, velocity);
		return millis * 1_000_000L;
	}

	@Override
	public float valueAt(long playTime, float start, float end, float velocity) {
		return (float) state(playTime / 1e9, start - end, velocity)[0] + end;
	}

	@Override
	public float velocityAt(long playTime, float start, float end, float velocity) {
		return (float) state(playTime / 1e9, start - end, velocity)[1];
	}

	@Override
	public float endVelocity(float start, float end, float velocity) {
		return 0f;
	}
}
