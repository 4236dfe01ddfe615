// Stand-in for Play services' binder proxy base: one-way transactions on the remote binder under its interface descriptor.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 {
	private final IBinder remote;
	public final String f;

	public x_2(IBinder remote, String descriptor) {
		this.remote = remote;
		this.f = descriptor;
	}

	public void X(Parcel data, int code) throws RemoteException {
		try {
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
