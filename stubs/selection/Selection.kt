// Stand-in for Compose selection sources and events.
package selection

class SelectionEvent

open class SelectionSource

open class SelectionSourceImpl(val onChange: (Any?) -> Any?) : SelectionSource()
