package net.valsarex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import channel.JsonMethodCodecs;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric: prints the screen and the registered channels, then plays the Dart side,
 * sending each line of the file named by -Dmessages ("channel method [JSON arguments]") and printing each reply.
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
			String[] parts = line.trim().split("\\s+", 3);
			if (parts[0].isEmpty() || parts[0].startsWith("#"))
				continue;
			Object arguments = parts.length > 2 ? new JSONTokener(parts[2]).nextValue() : null;
			ByteBuffer message = JsonMethodCodecs.INSTANCE.encodeMethodCall(parts.length > 1 ? parts[1] : "", arguments);
			activity.engine.dartRunner.send(parts[0], message, reply -> System.out.println(
					"> " + line.trim() + "\n< " + (reply == null ? "(no handler)" : text(reply))));
			ShadowLooper.idleMainLooper();
		}
	}

	private static String text(ByteBuffer reply) {
		byte[] bytes = new byte[reply.remaining()];
		reply.duplicate().get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		CharSequence description = view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + text
				+ (description != null ? " [" + description + "]" : "") + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
