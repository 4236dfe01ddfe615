// Stands in for the payments SDK's image model, parcelled as its one URL string.
package com.stripe.android.financialconnections.model

import android.os.Parcel
import android.os.Parcelable

data class Image(val default: String?) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(p: Parcel) = Image(p.readString())
            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
