// Stands in for Play services' byte payloads and pending-intent result, read by app.wallet.parcel.TypedParcelCreator kinds 25 to 27 and beyond.
package payload

import android.app.PendingIntent
import app.parcel.FieldParcel
import walletmodel.creatorOf

class BytesPayload : FieldParcel() { override fun fields() = from(2, bytes); @JvmField var bytes: ByteArray? = null; companion object { @JvmField val CREATOR = creatorOf<BytesPayload>(25) } }

class BytesValue : FieldParcel() { override fun fields() = from(2, bytes); @JvmField var bytes: ByteArray? = null; companion object { @JvmField val CREATOR = creatorOf<BytesValue>(26) } }

class BytesResult(@JvmField val bytes: ByteArray?) : FieldParcel() { override fun fields() = from(1, bytes); companion object { @JvmField val CREATOR = creatorOf<BytesResult>(27) } }

data class ParagraphStyleType(val intent: PendingIntent?) : FieldParcel() { override fun fields() = from(1, intent); companion object { @JvmField val CREATOR = creatorOf<ParagraphStyleType>(28) } }
