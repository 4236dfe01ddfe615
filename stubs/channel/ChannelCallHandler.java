// Stand-in for Flutter's MethodChannel.MethodCallHandler as the toast plugin implements it.
package channel;

public interface ChannelCallHandler extends CallHandler {
	void onMethodCall(ChannelCall call, ChannelResult result);

	@Override
	default void onMethodCall(PlatformCall call, CallResult result) {
		onMethodCall(new ChannelCall(call.method, call.arguments), (ChannelResult) result);
	}
}
