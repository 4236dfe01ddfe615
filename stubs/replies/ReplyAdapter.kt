// Stand-in for a Pigeon reply that hands the outcome to a Result callback.
package replies

import io.flutter.plugin.common.BasicMessageChannel.Reply

open class ReplyAdapter(private val callback: (Result<Unit>) -> Unit, kind: Int) : Reply {
    override fun reply(reply: Any?) {
        val list = reply as List<*>?
        callback(
            when {
                list == null -> Result.failure(IllegalStateException("Unable to establish connection on channel."))
                list.size > 1 -> Result.failure(IllegalStateException(list[0].toString() + ": " + list[1]))
                else -> Result.success(Unit)
            },
        )
    }
}
