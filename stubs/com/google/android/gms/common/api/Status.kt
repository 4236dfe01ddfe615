// Stands in for Play services' result status.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBase

data class Status(val statusCode: Int) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(statusCode)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(p: Parcel) = Status(p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}
