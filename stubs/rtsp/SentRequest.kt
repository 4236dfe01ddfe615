// Stand-in for an RTSP request that was sent.
package rtsp

import android.net.Uri

class SentRequest(@JvmField val method: Int, @JvmField val headers: RtspHeaders, @JvmField val uri: Uri)
