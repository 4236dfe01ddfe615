// Stand-in for media3's MediaPeriodId: the uid of the period it names.
package media;

/**
 * Equality here is by identity, unlike media3's MediaPeriodId, which compares its fields.
 */
public class TaskItem {
	public final Object periodUid;

	public TaskItem(Object periodUid) {
		this.periodUid = periodUid;
	}
}
