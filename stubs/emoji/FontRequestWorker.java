// Stand-in for EmojiCompat's metadata repository loader.
package emoji;

public interface FontRequestWorker {
	void load(LoadListener listener);
}
