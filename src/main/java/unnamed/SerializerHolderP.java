package unnamed;

public final class SerializerHolderP {
	public final Za.b_2 serializer() {
		// Returns VerticalAlignment.D's getValue() result.
		return (Za.b_2) VerticalAlignment.D.getValue();
	}
}
