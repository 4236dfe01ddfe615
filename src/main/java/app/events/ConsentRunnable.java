/*
 * Runs one of three jobs against a ServiceClient, chosen by mode: 0 starts connecting, 1 sends the
 * DMA consent settings and any other value sends the storage consent settings. Both send paths
 * read the client's current registry, build a request with buildRequest(false), and call
 * resetState only after the send returns normally. A missing registry or a RemoteException is
 * logged as an error and the settings are dropped, with no retry here.
 */
package app.events;

import android.os.RemoteException;

public final class ConsentRunnable implements Runnable {
    public final ServiceClient owner;
    public final int mode;

    public ConsentRunnable(ServiceClient serviceClient, int mode) {
        this.mode = mode;
        this.owner = serviceClient;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.startConnecting();
                return;
            case 1:
                ServiceClient client = this.owner;
                DispatcherDefault dispatcher = client.dispatcher;
                SaverRegistry registry = client.registry;
                // With no registry there is no service to send to, so the request is never built
                // and these settings are lost.
                if (registry == null) {
                    TaskState taskState = dispatcher.taskState;
                    DispatcherDefault.ensureInitialized(taskState);
                    taskState.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    registry.sendDmaConsent(client.buildRequest(false));
                    // Skipped on failure, because the catch returns without it, so client state is
                    // reset only after a successful send.
                    client.resetState();
                    return;
                } catch (RemoteException e) {
                    TaskState taskState = dispatcher.taskState;
                    DispatcherDefault.ensureInitialized(taskState);
                    taskState.error.logWithCause(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                ServiceClient storageClient = this.owner;
                DispatcherDefault storageDispatcher = storageClient.dispatcher;
                SaverRegistry storageRegistry = storageClient.registry;
                // Same rule as the DMA path: nothing is sent or queued when no registry is set.
                if (storageRegistry == null) {
                    TaskState taskState = storageDispatcher.taskState;
                    DispatcherDefault.ensureInitialized(taskState);
                    taskState.error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    storageRegistry.sendStorageConsent(storageClient.buildRequest(false));
                    storageClient.resetState();
                    return;
                } catch (RemoteException e) {
                    TaskState taskState = storageDispatcher.taskState;
                    DispatcherDefault.ensureInitialized(taskState);
                    taskState.error.logWithCause(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
