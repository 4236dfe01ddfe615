// Stands in for the Play services base class of SafeParcelable types.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
