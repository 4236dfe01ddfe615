// Stand-in for media3's analytics queue tracker lookup: the queued period the player is now in.
package tracking;

import dispatch.PlayerController;
import java.util.List;
import media.TaskItem;

public class TaskBuilder {
	public static TaskItem find(Object player, List<TaskItem> queue, TaskItem playing, Object period) {
		Object uid = ((PlayerController) player).currentPeriodUid();
		for (TaskItem item : queue)
			if (item.periodUid.equals(uid))
				return item;
		return queue.isEmpty() && playing != null && playing.periodUid.equals(uid) ? playing : null;
	}
}
