package unnamed;

public final class SerializerHolderNamedB {
	public final Za.b_2 serializer() {
		// Casts Alignment.D to kotlin.Lazy and returns its getValue() result.
		return (Za.b_2) ((kotlin.Lazy) Alignment.D).getValue();
	}
}
