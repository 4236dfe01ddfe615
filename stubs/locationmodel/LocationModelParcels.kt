// Stands in for Play services' location settings, availability and last-location request types, read as tagged fields.
package locationmodel

import app.parcel.FieldParcel
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import locationcore.CallerInfo
import parcel.creators.ParcelCreator

data class TimedRequest(val maxAge: Long, val granularity: Int, val bypass: Boolean, val impersonation: CallerInfo?) : FieldParcel() {
    override fun fields() = listOf(1 to maxAge, 2 to granularity, 3 to bypass, 5 to impersonation)

    companion object { @JvmField val CREATOR = ParcelCreator<TimedRequest>(19) }
}

data class RequestBatch(val requests: List<LocationRequest>?, val alwaysShow: Boolean, val needBle: Boolean) : FieldParcel() {
    override fun fields() = listOf(1 to requests, 2 to alwaysShow, 3 to needBle)

    companion object { @JvmField val CREATOR = ParcelCreator<RequestBatch>(23) }
}

data class StatusWithFlags(val status: Status?, val flags: StateFlags?) : FieldParcel() {
    override fun fields() = listOf(1 to status, 2 to flags)

    companion object { @JvmField val CREATOR = ParcelCreator<StatusWithFlags>(24) }
}

data class StateFlags(
    val gpsUsable: Boolean, val networkUsable: Boolean, val bleUsable: Boolean,
    val gpsPresent: Boolean, val networkPresent: Boolean, val blePresent: Boolean,
) : FieldParcel() {
    override fun fields() = listOf(1 to gpsUsable, 2 to networkUsable, 3 to bleUsable, 4 to gpsPresent, 5 to networkPresent, 6 to blePresent)

    companion object { @JvmField val CREATOR = ParcelCreator<StateFlags>(25) }
}

data class AvailabilityEntry(val cellStatus: Int, val wifiStatus: Int, val elapsedNanos: Long, val elapsedMillis: Long) : FieldParcel() {
    override fun fields() = listOf(1 to cellStatus, 2 to wifiStatus, 3 to elapsedNanos, 4 to elapsedMillis)

    companion object { @JvmField val CREATOR = ParcelCreator<AvailabilityEntry>(26) }
}
