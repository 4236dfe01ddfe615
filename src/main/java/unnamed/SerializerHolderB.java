/*
 * Each call returns whatever static A_2.a holds, constructing nothing itself.
 */
package unnamed;

public final class SerializerHolderB {
	public final Za.b_2 serializer() {
		return A_2.a;
	}
}
