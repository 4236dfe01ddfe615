// Stands in for Play services' parcel helper: a parcelable after a presence flag.
package client

import android.os.Parcel
import config.ConnectionConfig

object ClientCodec {
    fun writeParcelable(parcel: Parcel, value: ConnectionConfig?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
