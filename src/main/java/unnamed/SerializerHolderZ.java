/*
 * Stateless holder whose serializer() returns d_2.a on each call.
 */
package unnamed;

public final class SerializerHolderZ {
	public final Za.b_2 serializer() {
		return d_2.a;
	}
}
