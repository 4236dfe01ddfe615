// Stand-in for Play services' wallet callbacks binder: the callback kind and the task source it completes.
package wallet;

import android.os.Binder;
import tasks.TaskSource;

public class WalletCallbacks extends Binder {
	public final int kind;
	public final TaskSource source;

	public WalletCallbacks(int kind, TaskSource source) {
		this.kind = kind;
		this.source = source;
	}
}
