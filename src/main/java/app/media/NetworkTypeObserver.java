/*
 * Holds a network type whose getter reads it under the object's monitor.
 */
package app.media;

public final class NetworkTypeObserver {
    public int networkType;

    public synchronized int getNetworkType() {
        return networkType;
    }
}
