/*
 * Wraps a single untyped engine reference that is fixed at construction.
 */
package app.fonts;

public final class FontLoader {
    public final Object engine;

    public FontLoader(Object engine) {
        this.engine = engine;
    }
}
