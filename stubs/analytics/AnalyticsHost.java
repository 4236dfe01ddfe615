// Stand-in for the Flutter analytics plugin: holds the analytics facade its calls go through.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHost {
	public final FirebaseAnalytics analytics;

	public AnalyticsHost(FirebaseAnalytics analytics) {
		this.analytics = analytics;
	}
}
