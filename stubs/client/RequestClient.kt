// Stands in for Play services' client identity entry (uid and package).
package client

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBase

data class RequestClient(val uid: Int, val packageName: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeString(packageName)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RequestClient> {
            override fun createFromParcel(p: Parcel) = RequestClient(p.readInt(), p.readString())
            override fun newArray(size: Int) = arrayOfNulls<RequestClient>(size)
        }
    }
}
