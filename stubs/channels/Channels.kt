// Stand-in for renamed kotlinx.coroutines channel types: wraps a real Channel.
package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

interface ReceiveEnd { fun iterator(): ChannelCursor; fun tryTake(): Any? }

class EventChannel(private val channel: Channel<Any?>) : ReceiveEnd {
    fun offer(value: Any?): Any? = channel.trySend(value)
    override fun iterator() = ChannelCursor(channel.iterator())
    override fun tryTake(): Any? = channel.tryReceive()
}

object TakeResult { fun valueOrNull(result: Any?) = (result as ChannelResult<*>).getOrNull() }
