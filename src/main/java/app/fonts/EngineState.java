/*
 * Wraps a single untyped jni reference that is fixed at construction.
 */
package app.fonts;

public final class EngineState {
    public final Object jni;

    public EngineState(Object jni) {
        this.jni = jni;
    }
}
