// Stand-in for Flutter's SpellCheckPlugin: keeps the pending spell-check request (locale, text) whose result the spell checker service will send.
package io.flutter.plugin.editing;

import io.flutter.plugin.common.MethodChannel;

public class SpellCheckPlugin {
	public String locale;
	public String text;
	public MethodChannel.Result pending;

	public void a(String locale, String text, MethodChannel.Result result) {
		if (pending != null) {
			result.error("error", "Previous spell check request still pending.", null);
			return;
		}
		// Flutter then runs the spell check; this stub only stores the request.
		this.locale = locale;
		this.text = text;
		pending = result;
	}
}
