package unnamed;

public final class SerializerHolderP {
	public final Za.b_2 serializer() {
		// Casts VerticalAlignment.D to pa.g_2 and returns its getValue() result.
		return (Za.b_2) ((pa.g_2) VerticalAlignment.D).getValue();
	}
}
