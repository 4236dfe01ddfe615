// Stand-in for renamed kotlin and Compose helpers: throwOnFailure, and rounding a packed Offset to a packed IntOffset.
package misc;

public final class Helpers {
	public static void checkResult(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
	}

	public static long toPixelOffset(Long offset) {
		int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
		int y = Math.round(Float.intBitsToFloat((int) offset.longValue()));
		return ((long) x << 32) | (y & 0xffffffffL);
	}
}
