// Stand-in for EmojiCompat's background loader callback: passes the outcome on, then shuts the loader's executor down.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;
import loading.CompletionCallback;
import support.MetadataRepository;

public class LoadListener implements CompletionCallback {
	private final CompletionCallback callback;
	private final ThreadPoolExecutor executor;

	public LoadListener(CompletionCallback callback, ThreadPoolExecutor executor) {
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void onLoaded(MetadataRepository repository) {
		try {
			callback.onLoaded(repository);
		} finally {
			executor.shutdown();
		}
	}

	@Override
	public void onFailed(Throwable error) {
		try {
			callback.onFailed(error);
		} finally {
			executor.shutdown();
		}
	}
}
