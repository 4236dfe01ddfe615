/*
 * sendEvent records the latest event time under each event flag, replacing any earlier time for
 * that flag, then notifies the listeners with the flag and the event. currentEventTime returns
 * SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep, boxed as Object.
 */
package app.analytics;

import android.os.SystemClock;

import app.media.PlaybackReleaser;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's analytics collector: it tracks the media-period queue and sends each event, with
 * the time it happened, to its listeners.
 */
public class TaskScope {
    public final PlaybackReleaser listeners = new PlaybackReleaser();
    public final PeriodQueueTracker builder = new PeriodQueueTracker();
    public final Map<Integer, Object> eventTimes = new HashMap<>();
    public Object player;

    public Object currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int eventFlag, EventAction event) {
        eventTimes.put(eventFlag, eventTime);
        listeners.notifyListeners(eventFlag, event);
    }
}
