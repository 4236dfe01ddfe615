// Stand-in for EmojiCompat's background loader: the context it loads for.
package support;

import android.content.Context;

public class EmojiCompatHost {
	public final Context context;

	public EmojiCompatHost(Context context) {
		this.context = context;
	}
}
