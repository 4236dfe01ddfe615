package unnamed;

public final class SerializerHolderN {
	public final Za.b_2 serializer() {
		// Casts Size.D to kotlin.Lazy and returns its getValue() as the serializer.
		return (Za.b_2) ((kotlin.Lazy) Size.D).getValue();
	}
}
