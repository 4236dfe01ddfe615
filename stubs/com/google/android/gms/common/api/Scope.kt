// Stands in for Play services' OAuth scope, parcelled as its one string.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

data class Scope(val uri: String?) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Scope> {
            override fun createFromParcel(p: Parcel) = Scope(p.readString())
            override fun newArray(size: Int) = arrayOfNulls<Scope>(size)
        }
    }
}
