/*
 * ParagraphStyleHolder passes 2 and then its fields, in declaration order, to from. Its holes are
 * written by a lambda that calls writeList, and TypedParcelCreator(0) reads it back. StyleEntry
 * writes an int type and then a float length, and its CREATOR reads them in that same order.
 */
package app.wallet.parcel

import android.os.Parcel
import android.os.Parcelable
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import app.parcel.creatorOf
import com.google.android.gms.maps.model.LatLng

data class ParagraphStyleHolder(
    val points: ArrayList<LatLng>?, val holes: ArrayList<*>, val strokeWidth: Float, val strokeColor: Int, val fillColor: Int, val zIndex: Float,
    val visible: Boolean, val geodesic: Boolean, val clickable: Boolean, val jointType: Int, val pattern: ArrayList<StyleEntry>?
) : FieldParcel() {
    override fun fields() = from(2, points, { p: Parcel -> p.writeList(holes) }, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern)

    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = TypedParcelCreator(0) as Parcelable.Creator<ParagraphStyleHolder> }
}

data class StyleEntry(val type: Int, val length: Float) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(type); dest.writeFloat(length) }

    companion object { @JvmField val CREATOR = creatorOf { StyleEntry(it.readInt(), it.readFloat()) } }
}
