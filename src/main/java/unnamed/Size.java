package unnamed;

public enum Size {
	XSmall, Small, Medium;

	public static final SerializerHolderN Companion = new SerializerHolderN();
	public static final pa.g_2 D = new pa.g_2(new LocalProviderFactory(19));
}
