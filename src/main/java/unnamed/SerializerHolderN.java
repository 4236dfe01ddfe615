package unnamed;

public final class SerializerHolderN {
	public final Za.b_2 serializer() {
		// Returns Size.D's getValue() as the serializer.
		return (Za.b_2) Size.D.getValue();
	}
}
