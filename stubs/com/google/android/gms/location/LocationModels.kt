// Stands in for Play services' location request, result and availability types, read as tagged fields.
package com.google.android.gms.location

import android.location.Location
import android.os.WorkSource
import app.parcel.FieldParcel
import locationcore.CallerInfo
import locationmodel.AvailabilityEntry
import parcel.creators.ParcelCreator

data class LocationAvailability(val status: Int, val cellStatus: Int, val wifiStatus: Int, val elapsedNanos: Long, val entries: Array<AvailabilityEntry>?) : FieldParcel() {
    override fun fields() = listOf(4 to status, 1 to cellStatus, 2 to wifiStatus, 3 to elapsedNanos, 5 to entries)

    companion object { @JvmField val CREATOR = ParcelCreator<LocationAvailability>(20) }
}

data class LocationRequest(
    val priority: Int, val interval: Long, val minInterval: Long, val maxDelay: Long, val expireAt: Long, val duration: Long,
    val maxUpdates: Int, val minDistance: Float, val waitForAccurate: Boolean, val maxAge: Long, val granularity: Int,
    val throttle: Int, val bypass: Boolean, val workSource: WorkSource?, val impersonation: CallerInfo?,
) : FieldParcel() {
    override fun fields() = listOf(1 to priority, 2 to interval, 3 to minInterval, 8 to maxDelay, 5 to expireAt, 10 to duration,
        6 to maxUpdates, 7 to minDistance, 9 to waitForAccurate, 11 to maxAge, 12 to granularity, 13 to throttle, 15 to bypass,
        16 to workSource, 17 to impersonation)

    companion object { @JvmField val CREATOR = ParcelCreator<LocationRequest>(21) }
}

data class LocationResult(val locations: List<Location>?) : FieldParcel() {
    override fun fields() = listOf(1 to locations)

    companion object {
        @JvmField val CREATOR = ParcelCreator<LocationResult>(22)
        val E: List<Location> = emptyList()
    }
}
