/*
 * The four slots are final and set once at construction; only enabled can change, and it starts
 * false.
 */
package app.metadata;

/**
 * Four slots whose meaning depends on the user; enabled marks a registered receiver.
 */
public final class Holder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public boolean enabled;

    public Holder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
