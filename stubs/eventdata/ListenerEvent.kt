// Stand-in for a media listener event: what to call on the listener it is delivered to.
package eventdata

import listeners.EventListener

fun interface ListenerEvent {
    fun invoke(listener: EventListener)
}
