package unnamed;

public enum VerticalAlignment {
	Default, Centered;

	public static final SerializerHolderP Companion = new SerializerHolderP();
	public static final pa.g_2 D = new pa.g_2(new LocalProviderFactory(20));
}
