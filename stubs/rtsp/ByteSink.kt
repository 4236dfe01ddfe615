// Stand-in for the RTSP message channel's sender: the socket output.
package rtsp

import java.io.OutputStream

class ByteSink(@JvmField val output: OutputStream)
