// Stand-in for the measurement SDK's task that hands the service a Bundle (kind 0: set a conditional user property).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class BundleTask extends MeasurementTask {
	public BundleTask(MeasurementQueue queue, Bundle bundle, int kind) {
		super(queue, "BundleTask:" + kind, null, bundle);
	}
}
