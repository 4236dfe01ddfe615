/*
 * Thread pool executor usable in try-with-resources: close() stops new submissions and returns
 * only once running and queued tasks have finished.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CloseableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
	@Override
	public final void close() {
		if ((ExecutorService) this != ForkJoinPool.commonPool()) {
			boolean terminated = isTerminated();
			if (!terminated) {
				shutdown();
				boolean interrupted = false;
				// Waits in one-day slices until the pool terminates. The first interrupt calls
				// shutdownNow, which interrupts running tasks and drains the queue; later
				// interrupts are swallowed, and the thread's interrupt flag is set again once the
				// pool is done.
				while (!terminated) {
					try {
						terminated = awaitTermination(1L, TimeUnit.DAYS);
					} catch (InterruptedException e) {
						if (!interrupted) {
							shutdownNow();
							interrupted = true;
						}
					}
				}
				if (interrupted)
					Thread.currentThread().interrupt();
			}
		}
	}

	public CloseableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}
}
