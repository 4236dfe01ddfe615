// Stands in for Flutter's MethodChannel.Result as a permission listener answers through it.
package channel;

public interface MessageChannel extends io.flutter.plugin.common.MethodChannel.Result {
}
