// Stand-in for Flutter's MethodChannel.MethodCallHandler as the toast plugin implements it.
package channel;

public interface ChannelCallHandler {
	void onMethodCall(ChannelCall call, ChannelResult result);
}
