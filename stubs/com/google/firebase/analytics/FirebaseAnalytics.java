// Stand-in for the analytics facade: holds the measurement SDK core it hands its work to.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.q0_2;

public final class FirebaseAnalytics {
	public final q0_2 a;

	public FirebaseAnalytics(q0_2 a) {
		this.a = a;
	}
}
