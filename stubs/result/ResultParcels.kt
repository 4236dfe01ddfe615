// Stands in for AndroidX's activity result and intent-sender request, parcelled as plain values.
package result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import app.parcel.ParcelBase
import parcel.creators.ParcelCreator

class IntentResult(@JvmField val resultCode: Int, @JvmField val data: Intent?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object { @JvmField val CREATOR = ParcelCreator<IntentResult>(12) }
}

class SenderRequest(@JvmField val sender: IntentSender, @JvmField val fillIn: Intent?, @JvmField val flagsMask: Int, @JvmField val flagsValues: Int) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(fillIn, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object { @JvmField val CREATOR = ParcelCreator<SenderRequest>(13) }
}
