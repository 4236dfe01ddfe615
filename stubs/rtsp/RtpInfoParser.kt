// Stand-in for the RTP-Info header parser: one timing per track.
package rtsp

import android.net.Uri
import collect.ImmutableList
import errors.MalformedMessageException

object RtpInfoParser {
    /**
     * Ignores baseUri, which the real parser resolves relative urls against.
     */
    fun parse(baseUri: Uri, header: String): ImmutableList<Any?> = ImmutableList.copyFrom(
        header.split(",").map { info ->
            val params = info.split(";").associate { it.substringBefore('=').trim() to it.substringAfter('=', "") }
            val url = params["url"] ?: throw MalformedMessageException.create(null, info)
            Timing(Uri.parse(url), params["seq"]?.toInt() ?: -1, params["rtptime"]?.toLong() ?: -9223372036854775807L)
        },
    )

    class Timing(@JvmField val uri: Uri, @JvmField val sequence: Int, @JvmField val rtpTime: Long)
}
