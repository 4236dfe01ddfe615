/*
 * checkForSemanticsChanges only increments semanticsChecks. Nothing here sets
 * semanticsCheckPending or calls the layout delegate; both are left to callers.
 */
package app.compose;

/**
 * The accessibility side of a Compose view: it lays the view out and then checks its semantics
 * for changes, counting each check.
 */
public final class ComposeOwner {
    public final LayoutDelegate measureAndLayoutDelegate;
    public boolean semanticsCheckPending;
    public int semanticsChecks;

    public ComposeOwner(LayoutDelegate measureAndLayoutDelegate) {
        this.measureAndLayoutDelegate = measureAndLayoutDelegate;
    }

    public void checkForSemanticsChanges() {
        semanticsChecks++;
    }
}
