package unnamed;

public final class SerializerHolderP {
	public final Za.b_2 serializer() {
		// Casts VerticalAlignment.D to kotlin.Lazy and returns its getValue() result.
		return (Za.b_2) ((kotlin.Lazy) VerticalAlignment.D).getValue();
	}
}
