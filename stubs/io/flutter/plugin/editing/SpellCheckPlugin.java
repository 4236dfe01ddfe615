// Stand-in for Flutter's SpellCheckPlugin: keeps the pending spell-check request (locale, text) whose result the spell checker service will send.
package io.flutter.plugin.editing;

import results.ChannelResult;

public class SpellCheckPlugin {
	public String locale;
	public String text;
	public ChannelResult pending;

	public void a(String locale, String text, ChannelResult result) {
		if (pending != null) {
			result.error("error", "Previous spell check request still pending.", null);
			return;
		}
		this.locale = locale;
		this.text = text;
		pending = result;
	}
}
