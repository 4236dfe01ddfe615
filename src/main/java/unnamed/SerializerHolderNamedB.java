package unnamed;

public final class SerializerHolderNamedB {
	public final Za.b_2 serializer() {
		// Returns Alignment.D's getValue() result.
		return (Za.b_2) Alignment.D.getValue();
	}
}
