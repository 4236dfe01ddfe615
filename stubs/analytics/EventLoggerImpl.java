// Stand-in for the analytics connector: keeps each event logged as {origin, name, params}.
package analytics;

import android.os.Bundle;
import java.util.ArrayList;

public final class EventLoggerImpl {
	public final ArrayList<Object[]> events = new ArrayList<>();

	public void logEvent(String origin, String name, Bundle params) {
		events.add(new Object[] {origin, name, params});
	}
}
