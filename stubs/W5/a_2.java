// Stand-in for the renamed kotlin throwOnFailure: the real one.
package W5;

public final class a_2 {
	public static void F(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
	}
}
