/*
 * Holds an executor, a transport backend, dispatch callbacks and a scheduler as one immutable
 * payload for DispatchRunnable kind 0, which casts the scheduler to GuardedRunner.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import app.scheduling.Scheduler;
import app.transport.TransportBackend;

public final class ExecutorHolder {
    public final Executor executor;
    public final TransportBackend connection;
    public final DispatchCallbacks callbacks;
    public final Scheduler dispatcher;

    public ExecutorHolder(Executor executor, TransportBackend connection, DispatchCallbacks callbacks, Scheduler dispatcher) {
        this.executor = executor;
        this.connection = connection;
        this.callbacks = callbacks;
        this.dispatcher = dispatcher;
    }
}
