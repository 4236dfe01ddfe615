/*
 * Parcelable wrappers over FieldParcel. Each lists its fields as number-value pairs and exposes a
 * CREATOR from ParcelCreator with its own kind, 0 to 6, so each class has a distinct creator. The
 * last four classes carry no fields.
 */
package parcel.creators

import android.app.PendingIntent
import android.os.Bundle
import app.parcel.FieldParcel

class BundleHolder(@JvmField val bundle: Bundle?) : FieldParcel() {
    /**
     * Each pair is the field number, then the value. All three holders put their single nullable
     * value at field 1.
     */
    override fun fields() = listOf(1 to bundle)

    companion object { @JvmField val CREATOR = ParcelCreator<BundleHolder>(0) }
}

class LinkUrlHolder(@JvmField val intent: PendingIntent?) : FieldParcel() {
    override fun fields() = listOf(1 to intent)

    companion object { @JvmField val CREATOR = ParcelCreator<LinkUrlHolder>(1) }
}

class PendingIntentHolder(@JvmField val intent: PendingIntent?) : FieldParcel() {
    override fun fields() = listOf(1 to intent)

    companion object { @JvmField val CREATOR = ParcelCreator<PendingIntentHolder>(2) }
}

class EmptyParcel : FieldParcel() {
    companion object { @JvmField val CREATOR = ParcelCreator<EmptyParcel>(3) }
}

class BlankParcel : FieldParcel() {
    companion object { @JvmField val CREATOR = ParcelCreator<BlankParcel>(4) }
}

class BareParcel : FieldParcel() {
    companion object { @JvmField val CREATOR = ParcelCreator<BareParcel>(5) }
}

class VoidParcel : FieldParcel() {
    companion object { @JvmField val CREATOR = ParcelCreator<VoidParcel>(6) }
}
