// Stands in for Play services' client feature entry (name and version).
package caller

import android.os.Parcel
import app.parcel.ParcelBase
import app.parcel.creatorOf

data class CallerDetail(val name: String?, val version: Long) : ParcelBase() {
    /**
     * Writes bare values, unlike Play services' tagged SafeParcel fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(version)
    }

    companion object { @JvmField val CREATOR = creatorOf { CallerDetail(it.readString(), it.readLong()) } }
}
