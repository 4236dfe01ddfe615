// Stand-in for the RTSP client: keeps its session state and what was sent, reported and started.
package rtsp

import android.net.Uri
import android.util.SparseArray
import builders.HeaderBuilder
import collect.ImmutableList

class LayoutManagerHost(@JvmField var uri: Uri, @JvmField val agent: String?) {
    @JvmField val sender = Sender(this)
    @JvmField val pendingRequests = SparseArray<SentRequest>()
    @JvmField val errorReporter = Reporter()
    @JvmField val listener = Listener()
    @JvmField val writer = Writer()
    @JvmField var state = -1
    @JvmField var credentials: Any? = null
    @JvmField var sessionId: String? = null
    @JvmField var authAttempted = false
    @JvmField var authChallenge: Any? = null
    @JvmField var keepAlive: KeepAliveTask? = null
    @JvmField var sessionTimeout = 60_000L
    @JvmField var seekPosition = 0L
    @JvmField var error: Throwable? = null
    @JvmField var setups = 0

    fun continueSetup() {
        setups++
    }

    class Sender(@JvmField val extra: LayoutManagerHost) {
        @JvmField var number = 0
        @JvmField val sent = ArrayList<SentRequest>()
        @JvmField var resends = 0

        fun buildRequest(method: Int, sessionId: String?, headers: Map<*, *>, uri: Uri): SentRequest {
            val builder = HeaderBuilder(extra.agent, sessionId, number++)
            headers.forEach { (name, value) -> builder.add(name as String, value as String) }
            return SentRequest(method, RtspHeaders(builder), uri)
        }

        /**
         * Only records the request and files it under its CSeq; the real sender also writes it to
         * the RTSP connection.
         */
        fun send(request: SentRequest) {
            sent.add(request)
            extra.pendingRequests.put(request.headers.value("CSeq")!!.toInt(), request)
        }

        /**
         * Only counts the call; the real client sends the last request again.
         */
        fun resend() {
            resends++
        }
    }

    class Reporter {
        @JvmField val errors = ArrayList<String>()

        fun error(cause: Throwable?, message: String) {
            errors.add(message)
        }
    }

    class Listener {
        @JvmField var startUs = -1L
        @JvmField var timings: ImmutableList<*>? = null

        fun onPlaybackStarted(startUs: Long, timings: ImmutableList<*>) {
            this.startUs = startUs
            this.timings = timings
        }
    }

    class Writer {
        @JvmField val sent = ArrayList<List<String>>()

        fun send(message: List<String>) {
            sent.add(message)
        }
    }

    companion object {
        fun notifyError(client: LayoutManagerHost, error: Throwable) {
            client.error = error
        }
    }
}
