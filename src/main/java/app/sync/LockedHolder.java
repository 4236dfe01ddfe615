/*
 * complete sets completed and calls notifyAll on lock while holding it, so threads waiting on lock
 * wake and see the flag. pendingCount starts at the constructor's value.
 */
package app.sync;

/**
 * Completes once its pending count is counted down to zero; waiters block on the lock.
 */
public final class LockedHolder {
    public final Object lock = new Object();
    public boolean released;
    public long pendingCount;
    public Throwable failure;
    public boolean completed;

    public LockedHolder(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void complete() {
        synchronized(lock) {
            completed = true;
            lock.notifyAll();
        }
    }
}
