// Stand-in for the measurement SDK's value-fetch task; kind picks the value the service is asked for.
package com.google.android.gms.internal.measurement;

public final class i0_2 extends MeasurementTask {
	public i0_2(q0_2 queue, I_2 reply, int kind, boolean flag) {
		super(queue, "i0_2:" + kind, reply, flag);
	}

	public i0_2(q0_2 queue, I_2 reply, int kind) {
		super(queue, "i0_2:" + kind, reply);
	}
}
