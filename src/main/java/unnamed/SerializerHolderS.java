/*
 * Returns r_2.a unchanged; no construction or caching happens here.
 */
package unnamed;

public final class SerializerHolderS {
	public final Za.b_2 serializer() {
		return r_2.a;
	}
}
