/*
 * Single method that measures and lays out, taking a sendPointerUpdate flag.
 */
package app.compose;

public interface LayoutDelegate {
    void measureAndLayout(boolean sendPointerUpdate);
}
