// Stands in for a Play services AIDL callback: its interface, local stub, remote proxy and parcelable holder.
package remote

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.parcel.ParcelBase
import parcel.creators.ParcelCreator

interface RemoteCallback : IInterface {
    companion object {
        const val DESCRIPTOR = "remote.RemoteCallback"
    }
}

/**
 * Binder's default onTransact handles every call here; an AIDL-generated stub dispatches
 * transactions to its methods.
 */
abstract class RemoteCallbackStub : Binder(), RemoteCallback {
    init {
        attachInterface(this, RemoteCallback.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    companion object {
        const val TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION
    }
}

class RemoteCallbackProxy : RemoteCallback {
    @JvmField var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}

class RemoteCallbackHolder : ParcelBase() {
    @JvmField var callback: RemoteCallback? = null

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrongBinder(callback?.asBinder())

    companion object { @JvmField val CREATOR = ParcelCreator<RemoteCallbackHolder>(10) }
}
