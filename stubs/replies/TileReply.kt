// Stand-in for the Pigeon reply of getTileOverlayTile: completes the worker with the tile or an error.
package replies

import channels.ChannelCall
import io.flutter.plugin.common.BasicMessageChannel.Reply

class TileReply(private val call: ChannelCall, private val channelName: String, kind: Int) : Reply {
    override fun reply(reply: Any?) {
        val list = reply as List<*>?
        call.result = when {
            list == null -> IllegalStateException("Unable to establish connection on channel: '$channelName'.")
            list.size > 1 -> IllegalStateException(list[0].toString() + ": " + list[1])
            else -> list[0]
        }
    }
}
