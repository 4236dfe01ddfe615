/*
 * A TaskBase run by the dispatcher that, for taskType 0, drops the service connection after
 * inactivity, and for any other type only logs that tasks have waited in the queue a long time.
 */
package app.events;

public final class InactivityTask extends TaskBase {
    public final ServiceClient client;
    public final int taskType;

    public InactivityTask(ServiceClient serviceClient, DispatcherDefault dispatcherDefault, int taskType) {
        super(dispatcherDefault);
        this.taskType = taskType;
        this.client = serviceClient;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0:
                // Drops an idle connection to the service
                ServiceClient serviceClient = this.client;
                // Claims the worker before checking the connection; an already disconnected client
                // is left alone with nothing logged.
                serviceClient.requireWorker();
                if (serviceClient.isConnected()) {
                    TaskState taskState = serviceClient.dispatcher.taskState;
                    DispatcherDefault.ensureInitialized(taskState);
                    taskState.debug.log("Inactivity, disconnecting from the service");
                    serviceClient.disconnect();
                    return;
                }
                return;
            default:
                // Only logs; the queued tasks themselves are not touched.
                TaskState queueState = this.client.dispatcher.taskState;
                DispatcherDefault.ensureInitialized(queueState);
                queueState.info.log("Tasks have been queued for a long time");
                return;
        }
    }
}
