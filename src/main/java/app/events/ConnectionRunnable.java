/*
 * Completes a connection to the service for a ServiceClient and installs the given SaverRegistry
 * on it. Under the ConnectionState lock it clears the connecting flag and, only when the client is
 * not yet connected, claims the worker, stores the registry, resets state and drains queued work.
 * Mode 0 logs at debug level; any other mode logs at warn level, then shuts down and clears the
 * client's executor.
 */
package app.events;

import java.util.concurrent.ExecutorService;

public final class ConnectionRunnable implements Runnable {
    public final SaverRegistry callback;
    public final ConnectionState connection;
    /**
     * 0 takes the local path; any other value takes the default, remote path.
     */
    public final int mode;

    public ConnectionRunnable(ConnectionState connectionState, SaverRegistry registry, int mode) {
        this.mode = mode;
        this.callback = registry;
        this.connection = connectionState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionState connectionState = this.connection;
                synchronized (connectionState) {
                    // Cleared even when the client turns out to be connected already; the check
                    // below keeps a repeated callback from swapping the registry.
                    connectionState.connecting = false;
                    ServiceClient serviceClient = connectionState.client;
                    if (!serviceClient.isConnected()) {
                        TaskState taskState = serviceClient.dispatcher.taskState;
                        DispatcherDefault.ensureInitialized(taskState);
                        taskState.debug.log("Connected to service");
                        serviceClient.requireWorker();
                        // Stored before draining, since work such as ConsentRunnable reads
                        // client.registry and only logs a failure when it is null.
                        serviceClient.registry = this.callback;
                        serviceClient.resetState();
                        serviceClient.drainQueue();
                    }
                }
                return;
            default:
                ConnectionState remoteConnection = this.connection;
                synchronized (remoteConnection) {
                    remoteConnection.connecting = false;
                    ServiceClient remoteClient = remoteConnection.client;
                    if (!remoteClient.isConnected()) {
                        TaskState remoteTaskState = remoteClient.dispatcher.taskState;
                        DispatcherDefault.ensureInitialized(remoteTaskState);
                        remoteTaskState.warn.log("Connected to remote service");
                        remoteClient.requireWorker();
                        remoteClient.registry = this.callback;
                        remoteClient.resetState();
                        remoteClient.drainQueue();
                    }
                }
                // The remote connection no longer needs its executor
                ServiceClient client = this.connection.client;
                // Read outside the lock; nulling the field after shutdownNow lets a repeat run
                // find null and skip the shutdown.
                ExecutorService executorService = client.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    client.executor = null;
                    return;
                }
                return;
        }
    }
}
