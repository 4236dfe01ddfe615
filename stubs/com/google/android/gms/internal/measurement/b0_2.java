// Stand-in for the measurement SDK's conditional-property task: kind 0 clears one, kind 1 lists them into the reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b0_2 extends MeasurementTask {
	public b0_2(q0_2 queue, String name, String origin, Bundle bundle, int kind) {
		super(queue, "b0_2:" + kind, null, name, origin, bundle);
	}

	public b0_2(q0_2 queue, String name, String origin, I_2 reply, int kind) {
		super(queue, "b0_2:" + kind, reply, name, origin);
	}
}
