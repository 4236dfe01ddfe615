// Stand-in for the measurement SDK's conditional-property task: kind 0 clears one, kind 1 lists them into the reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class ConditionalPropertyTask extends MeasurementTask {
	public ConditionalPropertyTask(MeasurementQueue queue, String name, String origin, Bundle bundle, int kind) {
		super(queue, "ConditionalPropertyTask:" + kind, null, name, origin, bundle);
	}

	public ConditionalPropertyTask(MeasurementQueue queue, String name, String origin, ReplyReceiver reply, int kind) {
		super(queue, "ConditionalPropertyTask:" + kind, reply, name, origin);
	}
}
