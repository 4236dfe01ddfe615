// Stand-in for the measurement SDK's value-fetch task; kind picks the value the service is asked for.
package com.google.android.gms.internal.measurement;

public final class ValueFetchTask extends MeasurementTask {
	public ValueFetchTask(MeasurementQueue queue, ReplyReceiver reply, int kind, boolean flag) {
		super(queue, "ValueFetchTask:" + kind, reply, flag);
	}

	public ValueFetchTask(MeasurementQueue queue, ReplyReceiver reply, int kind) {
		super(queue, "ValueFetchTask:" + kind, reply);
	}
}
