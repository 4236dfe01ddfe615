/*
 * Implements AnalyticsApi over one MeasurementQueue by turning each call into a task object that
 * carries the call's arguments plus an integer selector. Methods that return a value also create a
 * fresh ReplyReceiver for that call and read the answer back from it, so concurrent calls never
 * share a reply slot. When no usable reply comes back, g, i, j and m fall back to a generated
 * long, an empty list, 25 and an empty map.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.ReplyReceiver;
import com.google.android.gms.internal.measurement.EventTask;
import com.google.android.gms.internal.measurement.BundleTask;
import com.google.android.gms.internal.measurement.ConditionalPropertyTask;
import com.google.android.gms.internal.measurement.CommandTask;
import com.google.android.gms.internal.measurement.CountTask;
import com.google.android.gms.internal.measurement.ValueFetchTask;
import com.google.android.gms.internal.measurement.MeasurementQueue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.events.AnalyticsApi;

/**
 * Every method posts a task to the measurement queue; getters then block on ReplyReceiver for a per-call
 * limit in milliseconds.
 */
public final class AnalyticsBridge implements AnalyticsApi {
	/**
	 * Every method posts to this one queue, and g also increments its counter field d.
	 */
	public final MeasurementQueue appMeasurement;

	public AnalyticsBridge(MeasurementQueue appMeasurement) {
		this.appMeasurement = appMeasurement;
	}

	@Override
	public final String a() {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		// a(), b(), k() and l() differ only in selector and limit: selectors 3, 4, 1 and 0, with
		// limits of 500, 500, 50 and 500 ms.
		measurement.a(new ValueFetchTask(measurement, result, 3, false));
		return result.e(500L);
	}

	@Override
	public final String b() {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new ValueFetchTask(measurement, result, 4, false));
		return result.e(500L);
	}

	@Override
	public final void c(Bundle bundle) {
		MeasurementQueue measurement = this.appMeasurement;
		// Nothing waits on this task, so c() returns at once with no result or confirmation.
		measurement.a(new BundleTask(measurement, bundle, 0));
	}

	@Override
	public final void d(String str) {
		MeasurementQueue measurement = this.appMeasurement;
		// d() and f() post the same CommandTask type with the string unchanged; only the selector
		// differs, 2 here and 1 in f().
		measurement.a(new CommandTask(measurement, str, 2));
	}

	@Override
	public final void e(String str, String str2, Bundle bundle) {
		MeasurementQueue measurement = this.appMeasurement;
		// This EventTask constructor takes the bundle and a true flag but no receiver; m() uses
		// another constructor that carries a receiver so it can read data back.
		measurement.a(new EventTask(measurement, str, str2, bundle, true));
	}

	@Override
	public final void f(String str) {
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new CommandTask(measurement, str, 1));
	}

	@Override
	public final long g() {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new ValueFetchTask(measurement, result, 2, false));
		Long value = ReplyReceiver.U(result.f(500L), Long.class);
		if (value == null) {
			// No value arrived in time: fall back to a time-seeded random value plus a counter.
			long nanoTime = System.nanoTime();
			long currentTime = System.currentTimeMillis();
			long random = new Random(nanoTime ^ currentTime).nextLong();
			// The counter is bumped before it is added. If two fallbacks get the same seed, their
			// random parts match and the results still differ by the counter step: d going from 4
			// to 5 returns 5 plus the draw.
			measurement.d = 1 + measurement.d;
			return measurement.d + random;
		}
		return value;
	}

	@Override
	public final void h(String str, String str2, Bundle bundle) {
		MeasurementQueue measurement = this.appMeasurement;
		// h() and i() share ConditionalPropertyTask: selector 0 carries a bundle and returns
		// nothing, while selector 1 carries a receiver and yields a list.
		measurement.a(new ConditionalPropertyTask(measurement, str, str2, bundle, 0));
	}

	@Override
	public final List i(String str, String str2) {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new ConditionalPropertyTask(measurement, str, str2, result, 1));
		List list = ReplyReceiver.U(result.f(5000L), List.class);
		if (list != null)
			return list;
		// EMPTY_LIST is the shared immutable list, so callers must not add to what this path
		// returns.
		return Collections.EMPTY_LIST;
	}

	@Override
	public final int j(String str) {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		// At 10000 ms this is the longest limit in the class; when no Integer comes back, the
		// method answers 25.
		measurement.a(new CountTask(measurement, str, result, 2));
		Integer value = ReplyReceiver.U(result.f(10000L), Integer.class);
		if (value != null)
			return (int) value;
		return 25;
	}

	@Override
	public final String k() {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new ValueFetchTask(measurement, result, 1, false));
		// The limit here is 50 ms, a tenth of the 500 ms the other string getters allow.
		return result.e(50L);
	}

	@Override
	public final String l() {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new ValueFetchTask(measurement, result, 0, false));
		return result.e(500L);
	}

	@Override
	public final Map m(String str, String str2, boolean z) {
		ReplyReceiver result = new ReplyReceiver();
		MeasurementQueue measurement = this.appMeasurement;
		measurement.a(new EventTask(measurement, str, str2, z, result));
		BaseBundle bundle = result.f(5000L);
		// A null or empty bundle returns the immutable EMPTY_MAP instead of a new HashMap.
		if (bundle != null && bundle.size() != 0) {
			int size = bundle.size();
			// The bundle's entry count is only the initial capacity; filtering can leave the map
			// smaller.
			HashMap map = new HashMap(size);
			Iterator<String> keys = bundle.keySet().iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				Object value = bundle.get(key);
				// Only Double, Long and String values are kept, and any other type is dropped with
				// its key: {a=1L, b=true, c="x"} gives {a=1L, c="x"}.
				if ((value instanceof Double) || (value instanceof Long) || (value instanceof String))
					map.put(key, value);
			}
			return map;
		}
		return Collections.EMPTY_MAP;
	}
}
