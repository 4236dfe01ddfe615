package app.wallet.parcel

import android.os.IBinder
import android.os.Parcel
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import app.parcel.creatorOf
import parcel.creators.ParcelCreator

data class StyleSpec(val width: Float, val fromColor: Int, val toColor: Int, val visible: Boolean, val stamp: NestedStyle?) : FieldParcel() {
    override fun fields() = listOf(2 to width, 3 to fromColor, 4 to toColor, 5 to visible, 6 to stamp)

    companion object { @JvmField val CREATOR = ParcelCreator<StyleSpec>(29) }
}

data class NestedStyle(val texture: IBinder?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrongBinder(texture)

    companion object { @JvmField val CREATOR = creatorOf { NestedStyle(it.readStrongBinder()) } }
}
