// Stand-in for the measurement SDK's event task: logs an event, or asks for user properties into the reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Z_2 extends MeasurementTask {
	public Z_2(q0_2 queue, String origin, String name, Bundle params, boolean flag) {
		super(queue, "Z_2:event", null, origin, name, params, flag);
	}

	public Z_2(q0_2 queue, String origin, String prefix, boolean internal, I_2 reply) {
		super(queue, "Z_2:properties", reply, origin, prefix, internal);
	}
}
