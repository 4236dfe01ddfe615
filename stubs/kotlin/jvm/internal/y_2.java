// Stand-in for kotlin's Ref.LongRef under another name.
package kotlin.jvm.internal;

public final class y_2 {
	public long D;
}
