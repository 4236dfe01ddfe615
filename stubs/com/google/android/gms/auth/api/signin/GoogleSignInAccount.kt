// Stands in for Play services' signed-in account, parcelled as its one string.
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class GoogleSignInAccount(val email: String?) : ParcelBase() {
    /**
     * Writes one bare string, unlike Play services' tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(email)

    companion object { @JvmField val CREATOR = creatorOf { GoogleSignInAccount(it.readString()) } }
}
