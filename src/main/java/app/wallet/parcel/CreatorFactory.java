/*
 * Both branches read fields until the parcel position reaches end, switching on each header's low
 * 16 bits as the field id. Any field that never appears keeps its default. newArray follows the
 * same kind split, so arrays match the objects this creator builds.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.events.EventParams;
import app.events.EventSpec;
import app.events.EventValue;
import app.events.SessionRecord;

import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Reads kind 16 as SessionRecord and any other kind as EventParams, each as tagged fields.
 */
public final class CreatorFactory implements Parcelable.Creator
{
	public final int kind;

	public CreatorFactory(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel p)
	{
		// Used as the position limit for both read loops below.
		int end = b_2.x0(p);
		if (kind == 16)
		{
			// Fields absent from the parcel keep these defaults of zero.
			long startMillis = 0L;
			int sourceId = 0;
			long endMillis = 0L;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				// Casting to char keeps only the low 16 bits, so a header of 0x00080002 selects
				// case 2.
				switch ((char)header)
				{
				case 1: startMillis = b_2.r0(p, header); break;
				case 2: sourceId = b_2.p0(p, header); break;
				case 3: endMillis = b_2.r0(p, header); break;
				// Ids with no case go to u0 with their header, and their values are not kept.
				default: b_2.u0(p, header); break;
				}
			}
			b_2.g0(p, end);
			return new SessionRecord(startMillis, sourceId, endMillis);
		}
		// Absent fields stay null, zero or false in the EventParams built below.
		String name = null, origin = null, triggerEventName = null;
		EventValue value = null;
		EventSpec triggerParams = null, expiredEventParams = null, timedOutEventParams = null;
		long creationMillis = 0L, timeToLiveMillis = 0L, triggerTimeoutMillis = 0L;
		boolean active = false;
		while (p.dataPosition() < end)
		{
			int header = p.readInt();
			switch ((char)header)
			{
			case 2: name = b_2.X(p, header); break;
			case 3: origin = b_2.X(p, header); break;
			case 4: value = b_2.W(p, header, EventValue.CREATOR); break;
			case 5: creationMillis = b_2.r0(p, header); break;
			case 6: active = b_2.k0(p, header); break;
			case 7: triggerEventName = b_2.X(p, header); break;
			case 8: triggerParams = b_2.W(p, header, EventSpec.CREATOR); break;
			case 9: timeToLiveMillis = b_2.r0(p, header); break;
			case 10: expiredEventParams = b_2.W(p, header, EventSpec.CREATOR); break;
			case 11: triggerTimeoutMillis = b_2.r0(p, header); break;
			case 12: timedOutEventParams = b_2.W(p, header, EventSpec.CREATOR); break;
			default: b_2.u0(p, header); break;
			}
		}
		b_2.g0(p, end);
		// The argument order must match EventParams' constructor. Id 1 has no case here, so it
		// falls to the default branch.
		return new EventParams(name, origin, value, creationMillis, active, triggerEventName, triggerParams, timeToLiveMillis, expiredEventParams, triggerTimeoutMillis, timedOutEventParams);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return kind == 16 ? new SessionRecord[i] : new EventParams[i];
	}
}
