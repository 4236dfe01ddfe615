// Stand-in for kotlin's COROUTINE_SUSPENDED marker under another name: the very same object.
package suspension;

public final class SuspendMarker {
	public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
