// Stand-in for Compose's TextUnitType equality.
package units;

public final class UnitTypes {
	public static boolean equalsType(long a, long b) {
		return a == b;
	}
}
