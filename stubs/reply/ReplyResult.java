// Stand-in for Flutter's MethodChannel.Result as the toast plugin replies through it.
package reply;

public interface ReplyResult extends io.flutter.plugin.common.MethodChannel.Result {
}
