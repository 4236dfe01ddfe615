// Stand-in for a Pigeon reply that hands the outcome to a one-argument callback.
package webview

import functions.OneArgFunction
import platform.Reply

class ReplyHandler(private val callback: OneArgFunction, kind: Int) : Reply {
    override fun reply(reply: Any?) {
        val list = reply as List<*>?
        callback.invoke(
            when {
                list == null -> Result.failure<Unit>(IllegalStateException("Unable to establish connection on channel."))
                list.size > 1 -> Result.failure<Unit>(IllegalStateException(list[0].toString() + ": " + list[1]))
                else -> Result.success(Unit)
            },
        )
    }
}
