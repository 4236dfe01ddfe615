// Stand-in for androidx ContentInfoCompat's implementation interface.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
	ClipData clip();

	int flags();

	ContentInfo wrapped();

	int source();
}
