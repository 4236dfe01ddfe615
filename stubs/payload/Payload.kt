// Stands in for Play services' byte payloads and pending-intent result, read by app.wallet.parcel.TypedParcelCreator kinds 25 to 27 and beyond.
package payload

import android.app.PendingIntent
import walletmodel.creatorOf

class BytesPayload { @JvmField var bytes: ByteArray? = null; companion object { @JvmField val CREATOR = creatorOf<BytesPayload>(25) } }

class BytesValue { @JvmField var bytes: ByteArray? = null; companion object { @JvmField val CREATOR = creatorOf<BytesValue>(26) } }

class BytesResult(@JvmField val bytes: ByteArray?) { companion object { @JvmField val CREATOR = creatorOf<BytesResult>(27) } }

data class ParagraphStyleType(val intent: PendingIntent?) { companion object { @JvmField val CREATOR = creatorOf<ParagraphStyleType>(28) } }
