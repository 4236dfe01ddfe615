// Stand-in for Flutter's ScribeChannel method handler (kind 26): stylus handwriting through the text input plugin the dispatcher holds.
package support;

import android.os.Build;
import app.flutter.channel.FlutterChannelDispatcher;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.editing.TextInputPlugin;

public class HandlerAdapter implements MethodChannel.MethodCallHandler {
	private final FlutterChannelDispatcher dispatcher;

	public HandlerAdapter(FlutterChannelDispatcher dispatcher, int kind) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		TextInputPlugin plugin = (TextInputPlugin) dispatcher.target;
		if (plugin == null)
			return;
		// Unlike Flutter's ScribeChannel, exceptions thrown by these calls are not caught and sent
		// back through result.error.
		switch (call.method) {
		case "Scribe.isFeatureAvailable":
		case "Scribe.isStylusHandwritingAvailable":
			result.success(Build.VERSION.SDK_INT >= 34 && plugin.b.isStylusHandwritingAvailable());
			break;
		case "Scribe.startStylusHandwriting":
			plugin.b.startStylusHandwriting(plugin.a);
			result.success(null);
			break;
		default:
			result.notImplemented();
		}
	}
}
