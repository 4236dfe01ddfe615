/*
 * report casts eventSink to EventSink and dispatches status; any other value makes the cast throw.
 */
package app.bridge

class ChannelBridge(val eventSink: Any?) {
    fun report(status: Any?) {
        (eventSink as EventSink).dispatch(status)
    }
}
