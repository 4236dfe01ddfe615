// Stand-in for the text toolbar's close hook, told when no action mode could be shown.
package toolbar;

public interface ActionModeCloser {
	void close();
}
