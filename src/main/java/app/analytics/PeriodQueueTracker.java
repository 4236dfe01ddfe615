/*
 * Holds the collector's view of queued periods. The queue starts as an empty immutable list, and
 * head, selected and current stay null until assigned. update records only the last timeline
 * passed in.
 */
package app.analytics;

import collection.ImmutableList;

import java.util.Collections;

import media.TaskItem;

/**
 * The media periods the player has queued, as the analytics collector last saw them.
 */
public final class PeriodQueueTracker {
    public final Object reference = new Object();
    public ImmutableList<TaskItem> queue = ImmutableList.copyOf(Collections.emptyList());
    public TaskItem head;
    public TaskItem selected;
    public TaskItem current;
    public Object timeline;

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
