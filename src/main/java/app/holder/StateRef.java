/*
 * A mutable box around one untyped value, with the initial value set by the constructor.
 */
package app.holder;

public final class StateRef {
    public Object value;

    public StateRef(Object value) {
        this.value = value;
    }
}
