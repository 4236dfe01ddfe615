// Stand-in for Flutter's TextEditState: text, selection and composing range.
package textinput;

import org.json.JSONException;
import org.json.JSONObject;

public class EditingState {
	public final String text;
	public final int selectionStart;
	public final int selectionEnd;

	public EditingState(String text, int selectionStart, int selectionEnd) {
		this.text = text;
		this.selectionStart = selectionStart;
		this.selectionEnd = selectionEnd;
	}

	/**
	 * Reads no composing range, unlike Flutter's TextEditState, which also reads composingBase and
	 * composingExtent.
	 */
	public static EditingState fromJson(JSONObject json) throws JSONException {
		return new EditingState(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"));
	}
}
