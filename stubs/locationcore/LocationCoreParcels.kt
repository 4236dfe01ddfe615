// Stands in for Play services' internal location-service wire types, read as tagged fields.
package locationcore

import android.app.PendingIntent
import android.os.IBinder
import app.parcel.FieldParcel
import caller.CallerDetail
import client.RequestClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import parcel.creators.ParcelCreator

data class BinderRegistration(val op: Int, val first: IBinder?, val second: IBinder?, val intent: PendingIntent?, val tag: String?) : FieldParcel() {
    override fun fields() = listOf(1 to op, 2 to first, 3 to second, 4 to intent, 6 to tag)

    companion object { @JvmField val CREATOR = ParcelCreator<BinderRegistration>(14) }
}

data class WrappedLocationRequest(
    val request: LocationRequest?, val clients: List<RequestClient>?, val f8: Boolean, val f9: Boolean, val f11: Boolean,
    val f12: Boolean, val f14: Long,
) : FieldParcel() {
    override fun fields() = listOf(1 to request, 5 to clients, 8 to f8, 9 to f9, 11 to f11, 12 to f12, 14 to f14)

    companion object { @JvmField val CREATOR = ParcelCreator<WrappedLocationRequest>(15) }
}

data class RequestUpdate(
    val op: Int, val request: WrappedLocationRequest?, val listener: IBinder?, val callback: IBinder?, val intent: PendingIntent?,
    val sink: IBinder?, val tag: String?,
) : FieldParcel() {
    override fun fields() = listOf(1 to op, 2 to request, 3 to listener, 5 to callback, 4 to intent, 6 to sink, 8 to tag)

    companion object { @JvmField val CREATOR = ParcelCreator<RequestUpdate>(16) }
}

data class CallerInfo(
    val uid: Int, val packageName: String?, val attributionTag: String?, val listenerId: String?,
    val features: List<CallerDetail>?, val impersonator: CallerInfo?,
) : FieldParcel() {
    override fun fields() = listOf(1 to uid, 3 to packageName, 4 to attributionTag, 6 to listenerId, 8 to features, 7 to impersonator)

    companion object { @JvmField val CREATOR = ParcelCreator<CallerInfo>(17) }
}

data class StatusResult(val status: Status?) : FieldParcel() {
    override fun fields() = listOf(1 to status)

    companion object { @JvmField val CREATOR = ParcelCreator<StatusResult>(18) }
}
