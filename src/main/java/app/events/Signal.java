/*
 * emit sets emitted and calls notifyAll while holding this object's monitor, so any thread waiting
 * on this object wakes and can see the flag.
 */
package app.events;

/**
 * A one-shot signal; emitting it wakes whoever waits on it. Target is the signal this one relays to.
 */
public final class Signal {
    public final Object target;
    public boolean emitted;

    public Signal(Object target) {
        this.target = target;
    }

    public synchronized void emit() {
        emitted = true;
        notifyAll();
    }
}
