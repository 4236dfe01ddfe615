// Stands in for a Play services IInterface proxy: parcels carry its interface token and are sent one-way to the remote binder.
package client

import android.os.IBinder
import android.os.Parcel

class ClientStub(private val remote: IBinder, private val descriptor: String) {
    fun W(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    fun X(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
