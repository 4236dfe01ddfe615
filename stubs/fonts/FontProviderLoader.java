// Stand-in for EmojiCompat's default config: found only where a system app provides the emoji font, loaded from that provider.
package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import emoji.EmojiProcessor;

public class FontProviderLoader {
	public final Object b;

	private FontProviderLoader(Object b) {
		this.b = b;
	}

	public static FontProviderLoader create(Context context) {
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
			ProviderInfo provider = info.providerInfo;
			// Unlike EmojiCompat's default config, checks no provider signatures and loads
			// straight from the authority's content URI.
			if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				return new FontProviderLoader(new EmojiProcessor(context, new EmojiProcessor.FontInfo(Uri.parse("content://" + provider.authority), 0)));
		}
		return null;
	}
}
