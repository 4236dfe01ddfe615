// Stand-in for the fragment-transition holder: the platform transition implementation, if any.
package androidx.fragment.app;

public class FragmentTransition {
	public static Object a;
}
