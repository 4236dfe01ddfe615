// Stand-in for the RTSP playback exception.
package reporting

open class StreamError : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Exception) : super(cause)
}
