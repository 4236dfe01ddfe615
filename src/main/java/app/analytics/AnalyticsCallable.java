/*
 * Callable that fetches one value from the measurement queue held by a FirebaseAnalytics instance,
 * waiting up to 120000 ms (two minutes). Kind 0 posts selector 5 and returns the receiver's e
 * result; every other kind posts selector 6 and returns the reply passed through U as a Long.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ReplyReceiver;
import com.google.android.gms.internal.measurement.ValueFetchTask;
import com.google.android.gms.internal.measurement.MeasurementQueue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
	public final FirebaseAnalytics analytics;
	public final int type;

	public AnalyticsCallable(FirebaseAnalytics analytics, int kind) {
		this.type = kind;
		switch (kind) {
			case 1:
				// Both branches do the same thing: analytics must be non-null for every kind, or
				// requireNonNull throws NullPointerException at construction.
				Objects.requireNonNull(analytics);
				this.analytics = analytics;
				break;
			default:
				Objects.requireNonNull(analytics);
				this.analytics = analytics;
				break;
		}
	}

	@Override
	public final Object call() {
		switch (this.type) {
			case 0: {
				MeasurementQueue measurement = this.analytics.a;
				// getClass() here only forces a NullPointerException when the queue field is null,
				// before any receiver is made.
				measurement.getClass();
				ReplyReceiver result = new ReplyReceiver();
				measurement.a(new ValueFetchTask(measurement, result, 5));
				return result.e(120000L);
			}
			default: {
				MeasurementQueue measurement = this.analytics.a;
				measurement.getClass();
				ReplyReceiver result = new ReplyReceiver();
				measurement.a(new ValueFetchTask(measurement, result, 6));
				return ReplyReceiver.U(result.f(120000L), Long.class);
			}
		}
	}
}
