// Stands in for the SafeParcel writer of Play services, with its tri-state byte helper and argument check.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class F1_2 {
	public static int d0(Parcel p, int id) {
		p.writeInt(0xFFFF0000 | id);
		p.writeInt(0);
		return p.dataPosition();
	}

	public static void h0(Parcel p, int start) {
		int end = p.dataPosition();
		p.setDataPosition(start - 4);
		p.writeInt(end - start);
		p.setDataPosition(end);
	}

	public static void c0(Parcel p, int id, int size) {
		if (size >= 0xFFFF) {
			p.writeInt(0xFFFF0000 | id);
			p.writeInt(size);
		} else {
			p.writeInt(size << 16 | id);
		}
	}

	public static void W(Parcel p, int id, String value) {
		if (value != null) {
			int start = d0(p, id);
			p.writeString(value);
			h0(p, start);
		}
	}

	public static void V(Parcel p, int id, Parcelable value, int flags) {
		if (value != null) {
			int start = d0(p, id);
			value.writeToParcel(p, flags);
			h0(p, start);
		}
	}

	public static Boolean f0(byte b) {
		return b == 0 ? Boolean.FALSE : b == 1 ? Boolean.TRUE : null;
	}

	public static void i(String message, boolean condition) {
		app.common.Checks.checkArgument(message, condition);
	}

	public static void j(boolean expression) {
		if (!expression)
			throw new IllegalArgumentException();
	}

	public static void t(boolean expression) {
		if (!expression)
			throw new IllegalStateException();
	}
}
