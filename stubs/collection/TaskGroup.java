// Stand-in for Guava's ImmutableList.Builder of media periods: the periods added so far.
package collection;

import java.util.List;
import media.TaskItem;

public class TaskGroup {
	private final List<TaskItem> items;

	public TaskGroup(List<TaskItem> items) {
		this.items = ImmutableList.copyOf(items);
	}

	public List<TaskItem> items() {
		return items;
	}
}
