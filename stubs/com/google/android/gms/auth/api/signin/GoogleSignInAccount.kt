// Stands in for Play services' signed-in account, parcelled as its one string.
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable

data class GoogleSignInAccount(val email: String?) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(p: Parcel) = GoogleSignInAccount(p.readString())
            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}
