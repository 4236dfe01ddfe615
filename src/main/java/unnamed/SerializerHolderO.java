/*
 * Stateless accessor that returns the static o.a field on each call.
 */
package unnamed;

public final class SerializerHolderO {
	public final Za.b_2 serializer() {
		return o.a;
	}
}
