/*
 * Both connection callbacks post their work to the client dispatcher's handler, so client state
 * changes on that handler's thread. Connect posts a ConnectionRunnable carrying the registry;
 * disconnect posts the clearing of client.registry.
 */
package app.events;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ConnectionState implements ServiceConnection {
    public final ServiceClient client;
    public boolean connecting;

    public ConnectionState(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // queryLocalInterface returns null for a binder that lives in another process, so registry
        // may be null.
        SaverRegistry registry = (SaverRegistry) service.queryLocalInterface(SaverRegistry.DESCRIPTOR);
        this.client.dispatcher.handler.post(new ConnectionRunnable(this, registry, 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.dispatcher.handler.post(() -> this.client.registry = null);
    }
}
