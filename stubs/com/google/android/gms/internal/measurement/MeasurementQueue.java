// Stand-in for the measurement SDK core: a queue whose worker thread runs each posted task against the service.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementQueue {
	public final MeasurementService service;
	private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "measurement");
		thread.setDaemon(true);
		return thread;
	});
	public int d;

	public MeasurementQueue(MeasurementService service) {
		this.service = service;
	}

	public final void a(MeasurementTask task) {
		worker.execute(task);
	}
}
