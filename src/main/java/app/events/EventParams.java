/*
 * Holds one event's name, origin, value, creation time and active flag, plus a trigger event name,
 * a time-to-live and a trigger timeout in millis and three EventSpec payloads, and writes them to
 * an Android Parcel. The CREATOR is CreatorFactory(17), and writeToParcel emits each field under
 * its own number inside a header begun first and finished last. The copy constructor gives a
 * separate EventParams object whose fields point at the same values as the source.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.common.Checks;
import app.wallet.parcel.CreatorFactory;
import app.parcel.ParcelBase;
import com.google.android.gms.internal.measurement.F1_2;

public final class EventParams extends ParcelBase {
    public static final Parcelable.Creator<EventParams> CREATOR = new CreatorFactory(17);
    public boolean active;
    public long creationMillis;
    public EventSpec expiredEventParams;
    public String name;
    public String origin;
    public String triggerEventName;
    /**
     * triggerParams, triggerTimeoutMillis and timedOutEventParams are final, while every other
     * field can be changed after construction.
     */
    public final EventSpec triggerParams;
    public final long triggerTimeoutMillis;
    public final EventSpec timedOutEventParams;
    public long timeToLiveMillis;
    public EventValue value;

    public EventParams(String name, String origin, EventValue value, long creationMillis, boolean active, String triggerEventName, EventSpec triggerParams, long timeToLiveMillis, EventSpec expiredEventParams, long triggerTimeoutMillis, EventSpec timedOutEventParams) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationMillis = creationMillis;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerParams = triggerParams;
        this.timeToLiveMillis = timeToLiveMillis;
        this.expiredEventParams = expiredEventParams;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timedOutEventParams = timedOutEventParams;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field numbers run 2 through 12, one per field, with no field 1; headerStart is handed
        // back at the end to finish the header.
        int headerStart = F1_2.d0(dest, 20293);
        F1_2.W(dest, 2, this.name);
        F1_2.W(dest, 3, this.origin);
        F1_2.V(dest, 4, this.value, flags);
        F1_2.c0(dest, 5, 8);
        dest.writeLong(this.creationMillis);
        F1_2.c0(dest, 6, 4);
        // The boolean goes out as the int 1 or 0.
        dest.writeInt(this.active ? 1 : 0);
        F1_2.W(dest, 7, this.triggerEventName);
        F1_2.V(dest, 8, this.triggerParams, flags);
        F1_2.c0(dest, 9, 8);
        dest.writeLong(this.timeToLiveMillis);
        F1_2.V(dest, 10, this.expiredEventParams, flags);
        F1_2.c0(dest, 11, 8);
        dest.writeLong(this.triggerTimeoutMillis);
        F1_2.V(dest, 12, this.timedOutEventParams, flags);
        F1_2.h0(dest, headerStart);
    }

    /**
     * Shallow copy: the EventValue and EventSpec references are shared, so a change to one of
     * those objects shows through both copies.
     */
    public EventParams(EventParams eventParams) {
        Checks.checkNotNull(eventParams);
        this.name = eventParams.name;
        this.origin = eventParams.origin;
        this.value = eventParams.value;
        this.creationMillis = eventParams.creationMillis;
        this.active = eventParams.active;
        this.triggerEventName = eventParams.triggerEventName;
        this.triggerParams = eventParams.triggerParams;
        this.timeToLiveMillis = eventParams.timeToLiveMillis;
        this.expiredEventParams = eventParams.expiredEventParams;
        this.triggerTimeoutMillis = eventParams.triggerTimeoutMillis;
        this.timedOutEventParams = eventParams.timedOutEventParams;
    }
}
