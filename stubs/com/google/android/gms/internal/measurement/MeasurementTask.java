// Stand-in for the measurement SDK's queued task: run on the queue's worker, it makes one call on the service.
package com.google.android.gms.internal.measurement;

public abstract class MeasurementTask implements Runnable {
	private final q0_2 queue;
	private final String call;
	private final I_2 reply;
	private final Object[] args;

	MeasurementTask(q0_2 queue, String call, I_2 reply, Object... args) {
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
