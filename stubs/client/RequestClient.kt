// Stands in for Play services' client identity entry (uid and package).
package client

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class RequestClient(val uid: Int, val packageName: String?) : ParcelBase() {
    /**
     * Writes bare values, unlike Play services' tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeString(packageName)
    }

    companion object { @JvmField val CREATOR = creatorOf { RequestClient(it.readInt(), it.readString()) } }
}
