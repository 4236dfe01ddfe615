// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package channel;

public interface CallHandler {
	void onMethodCall(PlatformCall call, CallResult result);
}
