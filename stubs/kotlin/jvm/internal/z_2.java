// Stand-in for kotlin's Ref.ObjectRef under another name.
package kotlin.jvm.internal;

public final class z_2 {
	public Object D;
}
