/*
 * Returns the static C_2.a on every call; no instance state is involved.
 */
package unnamed;

public final class SerializerHolderD {
	public final Za.b_2 serializer() {
		return C_2.a;
	}
}
