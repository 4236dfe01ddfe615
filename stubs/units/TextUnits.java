// Stand-in for Compose's TextUnit.Unspecified: type 0 with a NaN value.
package units;

public final class TextUnits {
	public static final long UNSPECIFIED = 0x7fc00000L;
}
