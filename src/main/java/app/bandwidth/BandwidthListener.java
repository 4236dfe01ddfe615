/*
 * Holds a reference to one BandwidthMeter and nothing else.
 */
package app.bandwidth;

public final class BandwidthListener {
    public final BandwidthMeter meter;

    public BandwidthListener(BandwidthMeter meter) {
        this.meter = meter;
    }
}
