// Stand-in for the measurement SDK's task that hands the service a Bundle (kind 0: set a conditional user property).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a0_2 extends MeasurementTask {
	public a0_2(q0_2 queue, Bundle bundle, int kind) {
		super(queue, "a0_2:" + kind, null, bundle);
	}
}
