// Stand-in for Flutter's MethodChannel.MethodCallHandler as the toast plugin implements it.
package channel;

public interface ChannelCallHandler extends io.flutter.plugin.common.MethodChannel.MethodCallHandler {
	void onMethodCall(ChannelCall call, io.flutter.plugin.common.MethodChannel.Result result);

	@Override
	default void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result) {
		onMethodCall(new ChannelCall(call.method, call.arguments), result);
	}
}
