package app.events

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBase

data class EventSpec(val name: String?, val params: Bundle?, val origin: String?, val timeMillis: Long) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeBundle(params)
        dest.writeString(origin)
        dest.writeLong(timeMillis)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<EventSpec> {
            override fun createFromParcel(p: Parcel) = EventSpec(p.readString(), p.readBundle(), p.readString(), p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<EventSpec>(size)
        }
    }
}

data class EventValue(val name: String?, val value: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<EventValue> {
            override fun createFromParcel(p: Parcel) = EventValue(p.readString(), p.readString())
            override fun newArray(size: Int) = arrayOfNulls<EventValue>(size)
        }
    }
}
