// Stand-in for the RTSP unsupported-transport playback exception.
package rtsp

import reporting.StreamError

class TransportError(message: String) : StreamError(message)
