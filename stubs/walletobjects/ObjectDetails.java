// Stands in for Play services' wallet-object type under this name; walletdata.LongRange is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectDetails {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(17);
}
