/*
 * Manages a bound service connection that is driven from a DispatcherDefault's worker thread.
 * startConnecting marks the connection as connecting and binds to a service in the app's own
 * package. The client counts as connected while registry is set, and disconnect unbinds and clears
 * it. Work waiting on the connection sits in queue, and drainQueue runs it first in, first out.
 * resetState restarts a one-minute inactivity timer on the worker handler.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ServiceClient {
    public static final long IDLE_MS = 60000L;
    public final Context context;
    public final DispatcherDefault dispatcher;
    public final ConnectionState connection = new ConnectionState(this);
    public final List<Runnable> queue = new ArrayList<>();
    private final InactivityTask idle;
    public SaverRegistry registry;
    public ExecutorService executor;

    public ServiceClient(Context context, DispatcherDefault dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.idle = new InactivityTask(this, dispatcher, 0);
    }

    public final boolean isConnected() {
        return this.registry != null;
    }

    public final void requireWorker() {
        // Compares loopers, so a call from any thread other than the handler's worker thread
        // throws.
        if (Looper.myLooper() != this.dispatcher.handler.getLooper())
            throw new IllegalStateException("Not called on the worker thread");
    }

    public final void resetState() {
        // schedule drops any run still pending, so each call pushes the idle deadline to 60000 ms
        // from now instead of adding a second timer.
        this.idle.schedule(IDLE_MS);
    }

    public final void drainQueue() {
        // Each task is removed before it runs, so a task that queues more work has that work run
        // in the same drain.
        while (!this.queue.isEmpty())
            this.queue.remove(0).run();
    }

    public final void startConnecting() {
        this.connection.connecting = true;
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage(this.context.getPackageName());
        this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    public final Bundle buildRequest(boolean full) {
        Bundle request = new Bundle();
        request.putString("package", this.context.getPackageName());
        request.putBoolean("full", full);
        return request;
    }

    public final void disconnect() {
        this.context.unbindService(this.connection);
        // Clearing registry after unbinding makes isConnected report false right away.
        this.registry = null;
    }
}
