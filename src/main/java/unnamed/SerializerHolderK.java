/*
 * Reads the static J_2.a afresh on every call and returns it.
 */
package unnamed;

public final class SerializerHolderK {
	public final Za.b_2 serializer() {
		return J_2.a;
	}
}
