// Stands in for Play services' wallet-object type under this name; walletdata.NamedValue is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectLink {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(16);
}
