// Stand-in for Flutter's MethodChannel.MethodCallHandler as the toast plugin implements it.
package channel;

public interface ChannelCallHandler extends io.flutter.plugin.common.MethodChannel.MethodCallHandler {
	void onMethodCall(ChannelCall call, ChannelResult result);

	@Override
	default void onMethodCall(io.flutter.plugin.common.MethodCall call, CallResult result) {
		onMethodCall(new ChannelCall(call.method, call.arguments), (ChannelResult) result);
	}
}
