// Stand-in for Flutter's MethodChannel.Result: the one reply to a method call.
package reply;

public interface ReplyResult {
	void success(Object result);

	void notImplemented();
}
