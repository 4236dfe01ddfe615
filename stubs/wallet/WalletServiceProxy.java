// Stand-in for Play services' wallet service proxy.
package wallet;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.x_2;

public class WalletServiceProxy extends x_2 {
	public WalletServiceProxy(IBinder remote) {
		super(remote, "wallet.IWalletService");
	}
}
