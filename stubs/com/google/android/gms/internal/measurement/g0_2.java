// Stand-in for the measurement SDK's task that asks the service for a count (kind 2: maximum user properties).
package com.google.android.gms.internal.measurement;

public final class g0_2 extends MeasurementTask {
	public g0_2(q0_2 queue, String origin, I_2 reply, int kind) {
		super(queue, "g0_2:" + kind, reply, origin);
	}
}
