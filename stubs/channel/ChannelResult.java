// Stand-in for Flutter's MethodChannel.Result as the toast plugin receives it.
package channel;

public interface ChannelResult extends io.flutter.plugin.common.MethodChannel.Result {
}
