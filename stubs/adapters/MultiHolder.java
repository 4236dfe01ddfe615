// Stand-in for Flutter's AccessibilityChannel: holds its message handler.
package adapters;

public final class MultiHolder {
	public Object channelHandler;
}
