/*
 * A binder interface, identified by DESCRIPTOR, for sending consent requests as Bundles; each call
 * may throw RemoteException.
 */
package app.events;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SaverRegistry extends IInterface {
    String DESCRIPTOR = "app.events.SaverRegistry";

    void sendDmaConsent(Bundle request) throws RemoteException;

    void sendStorageConsent(Bundle request) throws RemoteException;
}
