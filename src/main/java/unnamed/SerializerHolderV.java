/*
 * Each call returns the static u.a value, and the holder keeps no state.
 */
package unnamed;

public final class SerializerHolderV {
	public final Za.b_2 serializer() {
		return u.a;
	}
}
