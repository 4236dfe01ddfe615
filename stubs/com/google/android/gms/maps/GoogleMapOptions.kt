// Stands in for Play services' map options, read as tagged fields; unset tri-state flags are null.
package com.google.android.gms.maps

import app.parcel.FieldParcel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import parcel.creators.ParcelCreator

class GoogleMapOptions(var F: Int) : FieldParcel() {
    var D: Boolean? = null
    var E: Boolean? = null
    var G: CameraPosition? = null
    var H: Boolean? = null
    var I: Boolean? = null
    var J: Boolean? = null
    var K: Boolean? = null
    var L: Boolean? = null
    var M: Boolean? = null
    var N: Boolean? = null
    var O: Boolean? = null
    var P: Boolean? = null
    var Q: Float? = null
    var R: Float? = null
    var S: LatLngBounds? = null
    var T: Boolean? = null
    var U: Int? = null
    var V: String? = null
    var W = 0

    override fun fields() = listOf(2 to D, 3 to E, 4 to F, 5 to G, 6 to H, 7 to I, 8 to J, 9 to K, 10 to L, 11 to M, 12 to N,
        14 to O, 15 to P, 16 to Q, 17 to R, 18 to S, 19 to T, 20 to U, 21 to V, 23 to W)

    companion object { @JvmField val CREATOR = ParcelCreator<GoogleMapOptions>(27) }
}
