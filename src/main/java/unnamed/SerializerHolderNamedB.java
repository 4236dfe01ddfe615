package unnamed;

public final class SerializerHolderNamedB {
	public final Za.b_2 serializer() {
		// Casts Alignment.D to pa.g_2 and returns its getValue() result.
		return (Za.b_2) ((pa.g_2) Alignment.D).getValue();
	}
}
