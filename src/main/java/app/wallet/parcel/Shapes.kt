package app.wallet.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class ParagraphStyleHolder(
    val points: ArrayList<LatLng>?, val holes: ArrayList<*>, val strokeWidth: Float, val strokeColor: Int, val fillColor: Int, val zIndex: Float,
    val visible: Boolean, val geodesic: Boolean, val clickable: Boolean, val jointType: Int, val pattern: ArrayList<StyleEntry>?
) {
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = TypedParcelCreator(0) as Parcelable.Creator<ParagraphStyleHolder> }
}

data class StyleEntry(val type: Int, val length: Float) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StyleEntry> {
            override fun createFromParcel(p: Parcel) = StyleEntry(p.readInt(), p.readFloat())
            override fun newArray(size: Int) = arrayOfNulls<StyleEntry>(size)
        }
    }
}
