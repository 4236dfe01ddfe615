// Stands in for Play services' OAuth scope, parcelled as its one string.
package com.google.android.gms.common.api

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class Scope(val uri: String?) : ParcelBase() {
    /**
     * Writes one bare string, not tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(uri)

    companion object { @JvmField val CREATOR = creatorOf { Scope(it.readString()) } }
}
