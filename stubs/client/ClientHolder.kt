// Stands in for a Play services client wrapper and its lock-guarded connection state.
package client

class ClientHolder(val clientState: State) {
    class State(var E: Boolean, val F: Any, val G: Any)
}
