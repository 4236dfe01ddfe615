// Stand-in for Compose's TextUnit packing: unit type in the high 32 bits, the float's bits in the low 32.
package android.support.v4.media.session;

public final class a_2 {
	public static long c0(long type, float value) {
		return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
	}
}
