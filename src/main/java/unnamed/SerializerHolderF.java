/*
 * Hands back the static e_2.a each time, building no serializer itself.
 */
package unnamed;

public final class SerializerHolderF {
	public final Za.b_2 serializer() {
		return e_2.a;
	}
}
