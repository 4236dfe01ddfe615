// Stands in for Play services' client feature entry (name and version).
package caller

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBase

data class CallerDetail(val name: String?, val version: Long) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(version)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CallerDetail> {
            override fun createFromParcel(p: Parcel) = CallerDetail(p.readString(), p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<CallerDetail>(size)
        }
    }
}
