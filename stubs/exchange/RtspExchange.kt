// Stand-in for an RTSP response: status, headers and body.
package exchange

class RtspExchange(@JvmField val number: Int, @JvmField val headers: Any?, @JvmField val extra: Any?)
