// Stand-in for a merged pair holder: the maps callback API (messenger, channel suffix) and the RTSP client's message listener (client).
package adapters

import app.holder.ResponseAction

class PrintAdapter(@JvmField val first: Any?, @JvmField val second: Any?) {
    @JvmField val descriptions = ArrayList<ResponseAction>()
    @JvmField var emptyReplies = 0

    fun onDescription(response: ResponseAction) {
        descriptions.add(response)
    }

    fun onEmptyReply() {
        emptyReplies++
    }
}
