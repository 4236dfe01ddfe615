// Stand-in for Flutter's io.flutter.plugin.common.MethodCall: a method name and its decoded arguments, read whole or by key.
package io.flutter.plugin.common;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

public final class MethodCall {
	public final String method;
	public final Object arguments;

	public MethodCall(String method, Object arguments) {
		this.method = method;
		this.arguments = arguments;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T argument(String key) {
		// Flutter also reads JSONObject arguments; here they throw ClassCastException.
		return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
	}
}
