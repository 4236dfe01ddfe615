// Stand-in for Play services' PaymentCardRecognitionIntentRequest (it carries no fields).
package support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no CREATOR field, so unlike Play services' class it cannot be read back from a parcel.
 */
public class PaymentCardRequest implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
