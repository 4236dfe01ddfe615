// Stand-in for the measurement SDK's one-string command task; kind picks the command.
package com.google.android.gms.internal.measurement;

public final class CommandTask extends MeasurementTask {
	public CommandTask(MeasurementQueue queue, String value, int kind) {
		super(queue, "CommandTask:" + kind, null, value);
	}

	public CommandTask(MeasurementQueue queue, String value) {
		super(queue, "CommandTask", null, value);
	}
}
