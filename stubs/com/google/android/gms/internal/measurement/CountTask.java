// Stand-in for the measurement SDK's task that asks the service for a count (kind 2: maximum user properties).
package com.google.android.gms.internal.measurement;

public final class CountTask extends MeasurementTask {
	public CountTask(MeasurementQueue queue, String origin, ReplyReceiver reply, int kind) {
		super(queue, "CountTask:" + kind, reply, origin);
	}
}
