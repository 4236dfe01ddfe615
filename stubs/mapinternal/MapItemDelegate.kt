// Stand-in for the maps service's binder proxy of a map item: W() starts a call, X() sends it by code.
package mapinternal

import android.os.IBinder
import android.os.Parcel

class MapItemDelegate(private val remote: IBinder, private val descriptor: String) {
    fun W(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun X(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
