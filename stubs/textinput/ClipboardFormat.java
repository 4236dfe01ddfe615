// Stand-in for Flutter's ClipboardContentFormat.
package textinput;

public enum ClipboardFormat {
	PLAIN_TEXT;

	public static ClipboardFormat fromValue(String value) throws NoSuchFieldException {
		if (value.equals("text/plain"))
			return PLAIN_TEXT;
		throw new NoSuchFieldException("No such ClipboardContentFormat: " + value);
	}
}
