// Stands in for the SafeParcel reader of Play services (tagged fields: header (size<<16)|id, or 0xFFFF0000|id then a size int).
package com.facebook.imagepipeline.nativecode;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * Failures throw IllegalStateException, whereas Play services' SafeParcelReader throws its own
 * ParseException, a RuntimeException subclass.
 */
public final class b_2 {
	private static int size(Parcel p, int header) {
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
	}

	private static boolean has(Parcel p, int header, int n) {
		int s = size(p, header);
		if (s != n && s != 0) {
			throw new IllegalStateException("Expected size " + n + " got " + s + " at field " + (header & 0xFFFF));
		}
		return s != 0;
	}

	private static <T> T field(Parcel p, int header, Function<Parcel, T> read) {
		int s = size(p, header);
		int pos = p.dataPosition();
		if (s == 0) {
			return null;
		}
		T v = read.apply(p);
		p.setDataPosition(pos + s);
		return v;
	}

	public static int x0(Parcel p) {
		int header = p.readInt();
		int s = size(p, header);
		int start = p.dataPosition();
		if ((header & 0xFFFF) != 20293) {
			throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		int end = start + s;
		if (end < start || end > p.dataSize()) {
			throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	public static void u0(Parcel p, int header) {
		int s = size(p, header);
		p.setDataPosition(p.dataPosition() + s);
	}

	public static void g0(Parcel p, int end) {
		if (p.dataPosition() != end) {
			throw new IllegalStateException("Overread allowed size end=" + end);
		}
	}

	public static int p0(Parcel p, int header) {
		A0(p, header, 4);
		return p.readInt();
	}

	public static boolean k0(Parcel p, int header) {
		return p0(p, header) != 0;
	}

	public static byte l0(Parcel p, int header) {
		return (byte) p0(p, header);
	}

	public static long r0(Parcel p, int header) {
		A0(p, header, 8);
		return p.readLong();
	}

	public static float m0(Parcel p, int header) {
		A0(p, header, 4);
		return p.readFloat();
	}

	public static Integer q0(Parcel p, int header) {
		return has(p, header, 4) ? p.readInt() : null;
	}

	public static Float n0(Parcel p, int header) {
		return has(p, header, 4) ? p.readFloat() : null;
	}

	public static Bundle S(Parcel p, int header) {
		return field(p, header, Parcel::readBundle);
	}

	public static String X(Parcel p, int header) {
		return field(p, header, Parcel::readString);
	}

	public static IBinder o0(Parcel p, int header) {
		return field(p, header, Parcel::readStrongBinder);
	}

	public static <T> T W(Parcel p, int header, Parcelable.Creator<T> creator) {
		return field(p, header, creator::createFromParcel);
	}

	public static <T> ArrayList<T> b0(Parcel p, int header, Parcelable.Creator<T> creator) {
		return field(p, header, q -> q.createTypedArrayList(creator));
	}

	public static <T> T[] a0(Parcel p, int header, Parcelable.Creator<T> creator) {
		return field(p, header, q -> q.createTypedArray(creator));
	}

	public static void A0(Parcel p, int header, int n) {
		int s = size(p, header);
		if (s != n) {
			throw new IllegalStateException("Expected size " + n + " got " + s + " at field " + (header & 0xFFFF));
		}
	}

	public static int s0(Parcel p, int header) {
		return size(p, header);
	}

	public static byte[] T(Parcel p, int header) {
		return field(p, header, Parcel::createByteArray);
	}

	public static ArrayList<Integer> V(Parcel p, int header) {
		return field(p, header, q -> {
			ArrayList<Integer> v = new ArrayList<>();
			for (int n = q.readInt(); n > 0; n--) {
				v.add(q.readInt());
			}
			return v;
		});
	}

	public static String[] Y(Parcel p, int header) {
		return field(p, header, Parcel::createStringArray);
	}

	public static ArrayList<String> Z(Parcel p, int header) {
		return field(p, header, Parcel::createStringArrayList);
	}
}
