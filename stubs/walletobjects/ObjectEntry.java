// Stands in for Play services' wallet-object type under this name; walletdata.PlaceDetails is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectEntry {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(19);
}
