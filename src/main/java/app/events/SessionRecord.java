/*
 * Carries a session's start and end times in millis and an int sourceId, and writes them to an
 * Android Parcel; the CREATOR is CreatorFactory(16).
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.wallet.parcel.CreatorFactory;
import app.parcel.ParcelBase;
import com.google.android.gms.internal.measurement.F1_2;

public final class SessionRecord extends ParcelBase {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new CreatorFactory(16);
    public final long endMillis;
    public final long startMillis;
    public final int sourceId;

    public SessionRecord(long startMillis, int sourceId, long endMillis) {
        this.startMillis = startMillis;
        this.sourceId = sourceId;
        this.endMillis = endMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out as numbers 1, 2 and 3 in the order start, sourceId, end, and headerStart
        // is passed back at the end.
        int headerStart = F1_2.d0(dest, 20293);
        F1_2.c0(dest, 1, 8);
        dest.writeLong(this.startMillis);
        F1_2.c0(dest, 2, 4);
        dest.writeInt(this.sourceId);
        F1_2.c0(dest, 3, 8);
        dest.writeLong(this.endMillis);
        F1_2.h0(dest, headerStart);
    }
}
