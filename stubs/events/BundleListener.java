// Stand-in for the crash reporter's analytics event listener.
package events;

import android.os.Bundle;

public interface BundleListener {
	void onBundle(Bundle bundle);
}
