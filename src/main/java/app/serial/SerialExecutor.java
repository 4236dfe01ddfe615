/*
 * execute adds the task to a concurrent queue and then posts one DispatchRunnable to the backing
 * executor for each call. Because the task is added first, it is already queued when that runnable
 * starts.
 */
package app.serial;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs its tasks one at a time, in order, on the given executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
        executor.execute(new DispatchRunnable(this, 7));
    }
}
