// Stands in for a Play services holder of one Bundle, kept at field 2.
package holders

import android.os.Bundle
import app.parcel.FieldParcel
import parcel.creators.ParcelCreator

class ParagraphStyleHolder(@JvmField val bundle: Bundle?) : FieldParcel() {
    override fun fields() = listOf(2 to bundle)

    companion object { @JvmField val CREATOR = ParcelCreator<ParagraphStyleHolder>(11) }
}
