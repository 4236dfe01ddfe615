// Stand-in for the analytics facade: holds the measurement SDK core it hands its work to.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.MeasurementQueue;

public final class FirebaseAnalytics {
	public final MeasurementQueue a;

	public FirebaseAnalytics(MeasurementQueue a) {
		this.a = a;
	}
}
