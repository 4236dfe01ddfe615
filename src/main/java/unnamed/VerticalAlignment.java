/*
 * Two vertical alignments, with a serializer holder and a value created lazily on first access.
 */
package unnamed;

public enum VerticalAlignment {
	Default, Centered;

	public static final SerializerHolderP Companion = new SerializerHolderP();
	public static final kotlin.Lazy D = kotlin.LazyKt.lazy(new LocalProviderFactory(20));
}
