// Stands in for Play services' result status.
package com.google.android.gms.common.api

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class Status(val statusCode: Int) : ParcelBase() {
    /**
     * Writes one bare int, not tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(statusCode)

    companion object { @JvmField val CREATOR = creatorOf { Status(it.readInt()) } }
}
