// Stands in for Play services' map camera and coordinate types.
package com.google.android.gms.maps.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import parcel.creators.ParcelCreator

data class CameraPosition(val target: LatLng?, val zoom: Float, val tilt: Float, val bearing: Float) : FieldParcel() {
    override fun fields() = listOf(2 to target, 3 to zoom, 4 to tilt, 5 to bearing)

    companion object { @JvmField val CREATOR = ParcelCreator<CameraPosition>(28) }
}

data class LatLng(val latitude: Double, val longitude: Double) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(p: Parcel) = LatLng(p.readDouble(), p.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
        }
    }
}

data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        southwest.writeToParcel(dest, flags)
        northeast.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LatLngBounds> {
            override fun createFromParcel(p: Parcel) = LatLngBounds(LatLng.CREATOR.createFromParcel(p), LatLng.CREATOR.createFromParcel(p))
            override fun newArray(size: Int) = arrayOfNulls<LatLngBounds>(size)
        }
    }
}
