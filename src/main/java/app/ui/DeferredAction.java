/*
 * A single no-argument action invoked through perform.
 */
package app.ui;

public interface DeferredAction {
    void perform();
}
