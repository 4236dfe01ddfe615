// Stand-in for the measurement SDK's result receiver: the service hands it a reply Bundle that a getter waits for.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReplyReceiver {
	private final CountDownLatch done = new CountDownLatch(1);
	private Bundle reply;

	public final void a(Bundle reply) {
		this.reply = reply;
		done.countDown();
	}

	public final Bundle f(long timeoutMs) {
		try {
			done.await(timeoutMs, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			return null;
		}
		return reply;
	}

	public final String e(long timeoutMs) {
		Bundle bundle = f(timeoutMs);
		return bundle == null ? null : bundle.getString("r");
	}

	public static <T> T U(Bundle bundle, Class<T> type) {
		return bundle == null ? null : type.cast(bundle.get("r"));
	}
}
