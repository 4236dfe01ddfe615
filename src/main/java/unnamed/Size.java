/*
 * Three size steps, with a serializer holder and a LocalProviderFactory value created lazily.
 */
package unnamed;

public enum Size {
	XSmall, Small, Medium;

	public static final SerializerHolderN Companion = new SerializerHolderN();
	public static final kotlin.Lazy D = kotlin.LazyKt.lazy(new LocalProviderFactory(19));
}
