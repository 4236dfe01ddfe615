// Stand-in for androidx's API 28 TaskDescription helper (colour first, then label).
package compat;

import android.app.ActivityManager;

public final class TaskDescriptionFactory {
	public static ActivityManager.TaskDescription create(int color, String label) {
		return new ActivityManager.TaskDescription(label, 0, color);
	}
}
