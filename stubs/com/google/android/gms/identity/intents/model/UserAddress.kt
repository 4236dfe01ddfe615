// Stands in for Play services' postal address, parcelled as its one string.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import android.os.Parcelable

data class UserAddress(val name: String?) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserAddress> {
            override fun createFromParcel(p: Parcel) = UserAddress(p.readString())
            override fun newArray(size: Int) = arrayOfNulls<UserAddress>(size)
        }
    }
}
