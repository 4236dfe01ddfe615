// Stand-in for the RTSP keep-alive: sends OPTIONS and reposts itself after the interval.
package rtsp

import android.os.Handler
import android.os.Looper

class KeepAliveTask(private val client: LayoutManagerHost, private val interval: Long) : Runnable {
    @JvmField var scheduled = false
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun run() {
        client.sender.send(client.sender.buildRequest(4, client.sessionId, emptyMap<Any?, Any?>(), client.uri))
        handler.postDelayed(this, interval)
    }
}
