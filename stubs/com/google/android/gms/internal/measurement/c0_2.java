// Stand-in for the measurement SDK's one-string command task; kind picks the command.
package com.google.android.gms.internal.measurement;

public final class c0_2 extends MeasurementTask {
	public c0_2(q0_2 queue, String value, int kind) {
		super(queue, "c0_2:" + kind, null, value);
	}

	public c0_2(q0_2 queue, String value) {
		super(queue, "c0_2", null, value);
	}
}
