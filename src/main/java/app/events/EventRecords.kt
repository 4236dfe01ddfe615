/*
 * Two parcelable records. EventSpec carries a name, a Bundle of params, an origin and a time in
 * milliseconds. EventValue carries a name and value string pair.
 */
package app.events

import android.os.Bundle
import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class EventSpec(val name: String?, val params: Bundle?, val origin: String?, val timeMillis: Long) : ParcelBase() {
    /**
     * The write order (string, bundle, string, long) must match the order the CREATOR reads in, or
     * fields shift on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeBundle(params)
        dest.writeString(origin)
        dest.writeLong(timeMillis)
    }

    companion object { @JvmField val CREATOR = creatorOf { EventSpec(it.readString(), it.readBundle(), it.readString(), it.readLong()) } }
}

data class EventValue(val name: String?, val value: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object { @JvmField val CREATOR = creatorOf { EventValue(it.readString(), it.readString()) } }
}
