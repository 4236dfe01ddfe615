// Stand-in for Flutter's PlatformChannel (its message handler and argument decoders) and Compose's PointerInputEvent (its pointers).
package shared;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformChannelHost {
	private static final List<String> ORIENTATIONS = Arrays.asList("DeviceOrientation.portraitUp",
			"DeviceOrientation.landscapeLeft", "DeviceOrientation.portraitDown", "DeviceOrientation.landscapeRight");
	private static final List<String> OVERLAYS = Arrays.asList(null, "SystemUiOverlay.top", "SystemUiOverlay.bottom");
	private static final List<String> MODES = Arrays.asList(null, "SystemUiMode.leanBack", "SystemUiMode.immersive",
			"SystemUiMode.immersiveSticky", "SystemUiMode.edgeToEdge");
	public Object messageHandler;
	public List<?> entries;

	private static int find(List<String> names, String name, String type) throws NoSuchFieldException {
		int i = name == null ? -1 : names.indexOf(name);
		if (i < 0)
			throw new NoSuchFieldException("No such " + type + ": " + name);
		return i;
	}

	// The requested orientation for a set of allowed device orientations (bits 1, 2, 4, 8 in the order above).
	public static int parseOrientations(PlatformChannelHost channel, JSONArray orientations) throws JSONException, NoSuchFieldException {
		int mask = 0;
		for (int i = 0; i < orientations.length(); i++)
			mask |= 1 << find(ORIENTATIONS, orientations.getString(i), "DeviceOrientation");
		switch (mask) {
		case 0:
			return -1;
		case 1:
			return 1;
		case 2:
			return 0;
		case 4:
			return 9;
		case 8:
			return 8;
		case 5:
			return 12;
		case 10:
			return 11;
		// Every other mask gives 13 here; Flutter maps 11 to SCREEN_ORIENTATION_USER and other
		// mixed masks to the first orientation listed.
		default:
			return 13;
		}
	}

	public static List<?> parseOverlays(PlatformChannelHost channel, JSONArray overlays) throws JSONException, NoSuchFieldException {
		ArrayList<Integer> list = new ArrayList<>();
		for (int i = 0; i < overlays.length(); i++)
			list.add(find(OVERLAYS, overlays.getString(i), "SystemUiOverlay"));
		return list;
	}

	public static Object parseUiMode(PlatformChannelHost channel, String mode) throws JSONException, NoSuchFieldException {
		return find(MODES, mode, "SystemUiMode");
	}

	/**
	 * Reads four keys; Flutter also reads the navigation bar divider color and both
	 * contrast-enforced flags.
	 */
	public static Object parseOverlayStyle(PlatformChannelHost channel, JSONObject json) throws JSONException, NoSuchFieldException {
		OverlayStyle style = new OverlayStyle();
		style.statusBarColor = json.isNull("statusBarColor") ? null : json.getInt("statusBarColor");
		style.statusBarDarkIcons = dark(json, "statusBarIconBrightness");
		style.navigationBarColor = json.isNull("systemNavigationBarColor") ? null : json.getInt("systemNavigationBarColor");
		style.navigationBarDarkIcons = dark(json, "systemNavigationBarIconBrightness");
		return style;
	}

	private static Boolean dark(JSONObject json, String key) throws JSONException, NoSuchFieldException {
		return json.isNull(key) ? null : find(Arrays.asList("Brightness.light", "Brightness.dark"), json.getString(key), "Brightness") == 1;
	}

	public static class OverlayStyle {
		public Integer statusBarColor;
		public Boolean statusBarDarkIcons;
		public Integer navigationBarColor;
		public Boolean navigationBarDarkIcons;
	}
}
