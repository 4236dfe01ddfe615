package unnamed;

public final class SerializerHolderN {
	public final Za.b_2 serializer() {
		// Casts Size.D to pa.g_2 and returns its getValue() as the serializer.
		return (Za.b_2) ((pa.g_2) Size.D).getValue();
	}
}
