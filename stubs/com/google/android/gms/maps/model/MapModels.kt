// Stands in for Play services' map camera and coordinate types.
package com.google.android.gms.maps.model

import android.os.Parcel
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import app.parcel.creatorOf
import parcel.creators.ParcelCreator

data class CameraPosition(val target: LatLng?, val zoom: Float, val tilt: Float, val bearing: Float) : FieldParcel() {
    override fun fields() = listOf(2 to target, 3 to zoom, 4 to tilt, 5 to bearing)

    companion object { @JvmField val CREATOR = ParcelCreator<CameraPosition>(28) }
}

/**
 * Keeps both values as given, while the library's LatLng clamps latitude to [-90, 90] and wraps
 * longitude into [-180, 180).
 */
data class LatLng(val latitude: Double, val longitude: Double) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object { @JvmField val CREATOR = creatorOf { LatLng(it.readDouble(), it.readDouble()) } }
}

data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        southwest.writeToParcel(dest, flags)
        northeast.writeToParcel(dest, flags)
    }

    companion object { @JvmField val CREATOR = creatorOf { LatLngBounds(LatLng.CREATOR.createFromParcel(it), LatLng.CREATOR.createFromParcel(it)) } }
}
