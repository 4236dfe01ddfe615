/*
 * Reads the messages file one line at a time. For each line it finds the handler registered on the
 * engine's dart runner, picks a codec from that handler, encodes the call and sends it. It then
 * idles the main looper so the reply prints before the next line is handled. plain adapts org.json
 * values for the standard codecs, and print walks the view tree depth first. Nothing is asserted;
 * all output goes to standard out.
 */
package net.valsarex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import wrappers.SpecWrapper;

/**
 * Starts the app under Robolectric: prints the screen and the registered channels, then plays the Dart side,
 * sending each line of the file named by -Dmessages ("channel method [JSON arguments]" for a method channel,
 * "channel [JSON message]" for a message channel) through the channel's codec and printing each reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Screen:");
		print(activity.findViewById(android.R.id.content), "  ");
		System.out.println("Channels: " + activity.engine.dartRunner.channels());
		String file = System.getProperty("messages", "");
		if (file.isEmpty())
			return;
		for (String line : Files.readAllLines(Paths.get(file))) {
			// The line is trimmed, then split once: "chan  m [1]" gives "chan" and "m [1]".
			String[] parts = line.trim().split("\\s+", 2);
			if (parts[0].isEmpty() || parts[0].startsWith("#"))
				continue;
			BinaryMessenger.BinaryMessageHandler handler = activity.engine.dartRunner.handler(parts[0]);
			// With no handler both instanceof checks fail, so the line is still encoded with
			// JSONMethodCodec.
			Object codec = handler instanceof MethodChannel ? ((MethodChannel) handler).codec
					: handler instanceof SpecWrapper ? ((SpecWrapper) handler).codec : JSONMethodCodec.INSTANCE;
			boolean method = codec instanceof MethodCodec;
			// A method codec splits off the method name, so "m [1]" gives m and [1]. A message
			// codec, with limit 1, keeps the whole rest as JSON.
			String[] call = (parts.length > 1 ? parts[1] : "").split("\\s+", method ? 2 : 1);
			String json = call.length > (method ? 1 : 0) ? call[method ? 1 : 0] : "";
			// An empty JSON part sends null.
			Object value = json.isEmpty() ? null : new JSONTokener(json).nextValue();
			// StandardMessageCodec cannot write JSONObject or JSONArray, so those become maps and
			// lists first.
			if (codec == StandardMethodCodec.INSTANCE || codec == StandardMessageCodec.INSTANCE)
				value = plain(value);
			ByteBuffer message = method ? ((MethodCodec) codec).encodeMethodCall(call[0], value) : ((MessageCodec) codec).encodeMessage(value);
			// No handler, a null method reply, and a decoded message or envelope each print
			// differently. JSONObject.wrap turns decoded maps and lists into printable JSON.
			activity.engine.dartRunner.send(parts[0], message, reply -> System.out.println("> " + line.trim() + "\n< "
					+ (handler == null ? "(no handler)" : !method ? JSONObject.wrap(((MessageCodec) codec).decodeMessage(reply))
					: reply == null ? "(not implemented)" : JSONObject.wrap(((MethodCodec) codec).decodeEnvelope(reply)))));
			// Runs tasks posted to the main looper, so replies sent later still print under their
			// own request.
			ShadowLooper.idleMainLooper();
		}
	}

	// JSON values as the standard codec takes them: maps and lists.
	private static Object plain(Object json) throws JSONException {
		if (json instanceof JSONArray) {
			ArrayList<Object> list = new ArrayList<>();
			for (int i = 0; i < ((JSONArray) json).length(); i++)
				list.add(plain(((JSONArray) json).get(i)));
			return list;
		}
		// JSONObject.NULL becomes Java null, and other scalars pass through unchanged.
		if (!(json instanceof JSONObject))
			return json == JSONObject.NULL ? null : json;
		// A HashMap does not keep key order.
		HashMap<String, Object> map = new HashMap<>();
		for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, plain(((JSONObject) json).get(key)));
		}
		return map;
	}

	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		CharSequence description = view.getContentDescription();
		// Prints one line per view: the class, quoted text for TextViews, the content description
		// in brackets if set, then width x height.
		System.out.println(indent + view.getClass().getSimpleName() + text
				+ (description != null ? " [" + description + "]" : "") + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
