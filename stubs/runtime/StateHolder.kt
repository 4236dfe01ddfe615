// Stands in for a Compose state object holding an action to run.
package runtime


class StateHolder {
    var action: (() -> Any?)? = null
}
