// Stand-in for Flutter's MethodCall as the toast plugin reads it: a method name and its arguments by key.
package channel;

import java.util.Map;

public final class ChannelCall {
	public final String method;
	public final Object arguments;

	public ChannelCall(String method, Object arguments) {
		this.method = method;
		this.arguments = arguments;
	}

	@SuppressWarnings("unchecked")
	public <T> T argument(String key) {
		return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
	}
}
