// Stand-in for Flutter's TextInputChannel.Configuration: keyboard type and autofill id.
package textinput;

import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class InputConfiguration {
	private static final List<String> TYPES = Arrays.asList("TextInputType.text", "TextInputType.datetime",
			"TextInputType.name", "TextInputType.address", "TextInputType.number", "TextInputType.phone",
			"TextInputType.multiline", "TextInputType.emailAddress", "TextInputType.url",
			"TextInputType.visiblePassword", "TextInputType.webSearch", "TextInputType.none");
	public final InputType inputType = new InputType();
	public Autofill autofill;

	/**
	 * Reads only the input type name and the autofill uniqueIdentifier; Flutter's
	 * Configuration.fromJson also reads obscureText, autocorrect, inputAction and more.
	 */
	public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
		InputConfiguration configuration = new InputConfiguration();
		String name = json.getJSONObject("inputType").getString("name");
		configuration.inputType.kind = TYPES.indexOf(name);
		if (configuration.inputType.kind < 0)
			throw new NoSuchFieldException("No such TextInputType: " + name);
		if (!json.isNull("autofill")) {
			configuration.autofill = new Autofill();
			configuration.autofill.uniqueId = json.getJSONObject("autofill").getString("uniqueIdentifier");
		}
		return configuration;
	}

	public static class InputType {
		public int kind;
	}

	public static class Autofill {
		public Object uniqueId;
	}
}
