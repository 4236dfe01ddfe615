/*
 * Returns G_2.a directly; this holder has no fields or setup of its own.
 */
package unnamed;

public final class SerializerHolderH {
	public final Za.b_2 serializer() {
		return G_2.a;
	}
}
