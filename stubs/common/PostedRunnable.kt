// Stand-in for a media event dispatcher's posted delivery: hands the event to the dispatcher's listener.
package common

import app.toast.ToastHandler
import eventdata.ListenerEvent
import listeners.EventListener

class PostedRunnable(private val dispatcher: ToastHandler, private val event: ListenerEvent, kind: Int) : Runnable {
    override fun run() {
        event.invoke(dispatcher.second as EventListener)
    }
}
