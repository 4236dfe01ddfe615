// Stand-in for Flutter's MethodCall: a method name and its decoded arguments.
package channel;

public class PlatformCall {
	public final String method;
	public final Object arguments;

	public PlatformCall(String method, Object arguments) {
		this.method = method;
		this.arguments = arguments;
	}
}
