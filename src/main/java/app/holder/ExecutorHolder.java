/*
 * All fields are static, so every caller shares one count, one executor and one lock object for
 * the whole process.
 */
package app.holder;

import java.util.concurrent.ExecutorService;

/**
 * The executor that releases audio tracks off the playback thread, shared while any release is
 * pending.
 */
public final class ExecutorHolder {
    public static final Object lock = new Object();
    public static int activeCount;
    public static ExecutorService executor;
}
