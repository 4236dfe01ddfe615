// Stands in for Play services' wallet-object type under this name; walletdata.Group is the record it reads.
package walletobjects;

import android.os.Parcelable;

public interface ObjectCode {
	Parcelable.Creator CREATOR = new unnamed.ParcelCreator(13);
}
