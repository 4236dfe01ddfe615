package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.events.AnalyticsApi;

/**
 * Every method posts a task to the measurement queue; getters then block on I_2 for a per-call
 * limit in milliseconds.
 */
public final class AnalyticsBridge implements AnalyticsApi {
	public final q0_2 appMeasurement;

	public AnalyticsBridge(q0_2 appMeasurement) {
		this.appMeasurement = appMeasurement;
	}

	@Override
	public final String a() {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new i0_2(measurement, result, 3, false));
		return result.e(500L);
	}

	@Override
	public final String b() {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new i0_2(measurement, result, 4, false));
		return result.e(500L);
	}

	@Override
	public final void c(Bundle bundle) {
		q0_2 measurement = this.appMeasurement;
		measurement.a(new a0_2(measurement, bundle, 0));
	}

	@Override
	public final void d(String str) {
		q0_2 measurement = this.appMeasurement;
		measurement.a(new c0_2(measurement, str, 2));
	}

	@Override
	public final void e(String str, String str2, Bundle bundle) {
		q0_2 measurement = this.appMeasurement;
		measurement.a(new Z_2(measurement, str, str2, bundle, true));
	}

	@Override
	public final void f(String str) {
		q0_2 measurement = this.appMeasurement;
		measurement.a(new c0_2(measurement, str, 1));
	}

	@Override
	public final long g() {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new i0_2(measurement, result, 2, false));
		Long value = ((Long) I_2.U(result.f(500L), Long.class));
		if (value == null) {
			// No value arrived in time: fall back to a time-seeded random value plus a counter.
			long nanoTime = System.nanoTime();
			long currentTime = System.currentTimeMillis();
			long random = new Random(nanoTime ^ currentTime).nextLong();
			// The counter is bumped before use, so repeated fallbacks differ even with equal
			// seeds; with d at 4 the result is 5 plus the random value.
			measurement.d = 1 + measurement.d;
			return measurement.d + random;
		}
		return value;
	}

	@Override
	public final void h(String str, String str2, Bundle bundle) {
		q0_2 measurement = this.appMeasurement;
		measurement.a(new b0_2(measurement, str, str2, bundle, 0));
	}

	@Override
	public final List i(String str, String str2) {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new b0_2(measurement, str, str2, result, 1));
		List list = ((List) I_2.U(result.f(5000L), List.class));
		if (list != null)
			return list;
		// No list within 5000 ms gives the shared immutable empty list, never null.
		return Collections.EMPTY_LIST;
	}

	@Override
	public final int j(String str) {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new g0_2(measurement, str, result, 2));
		Integer value = ((Integer) I_2.U(result.f(10000L), Integer.class));
		if (value != null)
			return (int) value;
		// 25 is returned when no Integer arrives within 10000 ms.
		return 25;
	}

	@Override
	public final String k() {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new i0_2(measurement, result, 1, false));
		// Waits only 50 ms, far less than the other getters, so a slow reply yields the e() result
		// at that point.
		return result.e(50L);
	}

	@Override
	public final String l() {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new i0_2(measurement, result, 0, false));
		return result.e(500L);
	}

	@Override
	public final Map m(String str, String str2, boolean z) {
		I_2 result = new I_2();
		q0_2 measurement = this.appMeasurement;
		measurement.a(new Z_2(measurement, str, str2, z, result));
		BaseBundle bundle = result.f(5000L);
		// A null or empty bundle gives the shared immutable empty map.
		if (bundle != null && bundle.size() != 0) {
			int size = bundle.size();
			HashMap map = new HashMap(size);
			Iterator<String> keys = bundle.keySet().iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				Object value = bundle.get(key);
				// Only Double, Long and String values are copied; entries of any other type are
				// dropped.
				if ((value instanceof Double) || (value instanceof Long) || (value instanceof String))
					map.put(key, value);
			}
			return map;
		}
		return Collections.EMPTY_MAP;
	}
}
