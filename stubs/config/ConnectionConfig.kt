// Stands in for a Play services request config parcelable.
package config

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ConnectionConfig(val values: Bundle) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(values)

    override fun describeContents() = 0
}
