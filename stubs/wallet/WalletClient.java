// Stand-in for Play services' wallet client: its options and the connected service.
package wallet;

import android.os.Bundle;

public class WalletClient {
	private final Bundle options;
	private final Object service;

	public WalletClient(Bundle options, Object service) {
		this.options = options;
		this.service = service;
	}

	public Bundle getOptionsBundle() {
		return options;
	}

	public Object getService() {
		return service;
	}
}
