/*
 * Holds only a sliding percentile's state; currentSortOrder starts at -1.
 */
package app.bandwidth;

import java.util.ArrayList;

public final class SlidingPercentile {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
