/*
 * StyleSpec passes 2 and its five fields, in declaration order, to from, and ParcelCreator(29)
 * reads it back. NestedStyle writes only its texture binder, which its CREATOR reads back with
 * readStrongBinder. Keeping each write order matched to its read order is what lets these records
 * survive a round trip.
 */
package app.wallet.parcel

import android.os.IBinder
import android.os.Parcel
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import app.parcel.creatorOf
import parcel.creators.ParcelCreator

data class StyleSpec(val width: Float, val fromColor: Int, val toColor: Int, val visible: Boolean, val stamp: NestedStyle?) : FieldParcel() {
    override fun fields() = from(2, width, fromColor, toColor, visible, stamp)

    companion object { @JvmField val CREATOR = ParcelCreator<StyleSpec>(29) }
}

data class NestedStyle(val texture: IBinder?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrongBinder(texture)

    companion object { @JvmField val CREATOR = creatorOf { NestedStyle(it.readStrongBinder()) } }
}
