package app.holder

import rtsp.RtspHeaders

/** A DESCRIBE response: its headers and the parsed session description. */
class ResponseAction(@JvmField val headers: RtspHeaders, @JvmField val session: Any?, kind: Int)
