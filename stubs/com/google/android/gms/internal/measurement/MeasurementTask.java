// Stand-in for the measurement SDK's queued task: run on the queue's worker, it makes one call on the service.
package com.google.android.gms.internal.measurement;

public abstract class MeasurementTask implements Runnable {
	private final MeasurementQueue queue;
	private final String call;
	private final ReplyReceiver reply;
	private final Object[] args;

	MeasurementTask(MeasurementQueue queue, String call, ReplyReceiver reply, Object... args) {
		this.queue = queue;
		this.call = call;
		this.reply = reply;
		this.args = args;
	}

	@Override
	public final void run() {
		queue.service.call(call, reply, args);
	}
}
