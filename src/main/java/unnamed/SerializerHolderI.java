/*
 * Every call yields the static h_2.a as it stands, with nothing cached here.
 */
package unnamed;

public final class SerializerHolderI {
	public final Za.b_2 serializer() {
		return h_2.a;
	}
}
