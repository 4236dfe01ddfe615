// Stands in for the payments SDK's image model, parcelled as its one URL string.
package com.stripe.android.financialconnections.model

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class Image(val default: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(default)

    companion object { @JvmField val CREATOR = creatorOf { Image(it.readString()) } }
}
