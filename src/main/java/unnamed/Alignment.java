/*
 * Three horizontal alignments, with a serializer holder and a value created lazily by
 * LocalProviderFactory on first access.
 */
package unnamed;

public enum Alignment {
	Left, Center, Right;

	public static final SerializerHolderNamedB Companion = new SerializerHolderNamedB();
	public static final kotlin.Lazy D = kotlin.LazyKt.lazy(new LocalProviderFactory(0));
}
