// Stand-in for the remote measurement service: keeps each call it is sent and answers from the values set on it.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import app.events.SaverRegistry;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementService extends Binder implements SaverRegistry {
	public final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());
	public final Map<String, Object> answers = new ConcurrentHashMap<>();

	public MeasurementService() {
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Unlike the real measurement service, this stub keeps every call in calls and replies only
	 * from the answers map. A non-Bundle answer is put in a new Bundle under "r".
	 */
	public void call(String name, ReplyReceiver reply, Object... args) {
		List<Object> call = new ArrayList<>();
		call.add(name);
		Collections.addAll(call, args);
		calls.add(call);
		Object answer = answers.get(name);
		if (reply == null || answer == null)
			return;
		Bundle bundle = answer instanceof Bundle ? (Bundle) answer : new Bundle();
		if (answer != bundle)
			bundle.putSerializable("r", (Serializable) answer);
		reply.a(bundle);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public void sendDmaConsent(Bundle request) {
		call("sendDmaConsent", null, request);
	}

	@Override
	public void sendStorageConsent(Bundle request) {
		call("sendStorageConsent", null, request);
	}
}
