// Stands in for a Compose node state that is marked dirty for redraw.
package node

class ViewStateHolder {
    var dirty = false
}
