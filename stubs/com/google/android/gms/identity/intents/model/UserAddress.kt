// Stands in for Play services' postal address, parcelled as its one string.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class UserAddress(val name: String?) : ParcelBase() {
    /**
     * Writes one bare string, not tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object { @JvmField val CREATOR = creatorOf { UserAddress(it.readString()) } }
}
