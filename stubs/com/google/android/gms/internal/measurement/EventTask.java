// Stand-in for the measurement SDK's event task: logs an event, or asks for user properties into the reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class EventTask extends MeasurementTask {
	public EventTask(MeasurementQueue queue, String origin, String name, Bundle params, boolean flag) {
		super(queue, "EventTask:event", null, origin, name, params, flag);
	}

	public EventTask(MeasurementQueue queue, String origin, String prefix, boolean internal, ReplyReceiver reply) {
		super(queue, "EventTask:properties", reply, origin, prefix, internal);
	}
}
