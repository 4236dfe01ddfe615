// Stands in for Play services' wallet-object type under this name; walletdata.Composite is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectSettings {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(15);
}
