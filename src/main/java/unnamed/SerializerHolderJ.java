/*
 * Returns j_2.a, the same field that LocalProviderFactory kind 9 wraps.
 */
package unnamed;

public final class SerializerHolderJ {
	public final Za.b_2 serializer() {
		return j_2.a;
	}
}
