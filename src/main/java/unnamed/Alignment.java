package unnamed;

public enum Alignment {
	Left, Center, Right;

	public static final SerializerHolderNamedB Companion = new SerializerHolderNamedB();
	public static final pa.g_2 D = new pa.g_2(new LocalProviderFactory(0));
}
