// Stands in for Play services' wallet-object type under this name; walletdata.NamedString is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectMessage {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(18);
}
