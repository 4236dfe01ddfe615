/*
 * initialBitrate picks a starting estimate from the per-network-type map. notifyEstimate appends
 * each sample to reported in the order it arrives. The counters and the percentile are plain state
 * that callers update themselves.
 */
package app.bandwidth;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Estimates the network bitrate. Starts from a per-network-type initial estimate and reports each
 * bandwidth sample as {elapsedMs, bytes, bitrate}.
 */
public final class BandwidthMeter {
    public final Context context;
    public final Map<Integer, Long> initialBitrates;
    public final boolean resetOnNetworkChange;
    public final SlidingPercentile percentile = new SlidingPercentile();
    public final List<long[]> reported = new ArrayList<>();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTime;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;

    public BandwidthMeter(Context context, Map<Integer, Long> initialBitrates, boolean resetOnNetworkChange) {
        this.context = context;
        this.initialBitrates = initialBitrates;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }

    // A type without its own estimate takes the unknown type's (0), else 1 Mbit/s.
    public long initialBitrate(int networkType) {
        // For example, with the map {0: 500000}, type 4 misses, falls back to key 0 and gives
        // 500000; an empty map gives 1000000.
        Long bitrate = initialBitrates.get(networkType);
        if (bitrate == null) {
            bitrate = initialBitrates.get(0);
        }

        return bitrate == null ? 1000000L : bitrate;
    }

    public void notifyEstimate(long bytes, int elapsedMs, long bitrate) {
        // elapsedMs is widened to long so that all three values fit in one long array.
        reported.add(new long[] {elapsedMs, bytes, bitrate});
    }
}
