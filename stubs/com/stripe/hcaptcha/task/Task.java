// Stand-in for the hCaptcha task: once complete, a tick runs the callbacks waiting on it, once each.
package com.stripe.hcaptcha.task;

import java.util.ArrayList;
import java.util.List;

public class Task {
	public final List<Runnable> callbacks = new ArrayList<>();
	public boolean complete;

	public static void a(Task task) {
		if (task.complete) {
			for (Runnable callback : task.callbacks)
				callback.run();
			task.callbacks.clear();
		}
	}
}
