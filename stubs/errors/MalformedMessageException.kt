// Stand-in for the media library's ParserException for a malformed message.
package errors

class MalformedMessageException(message: String, cause: Throwable?) : Exception(message, cause) {
    companion object {
        fun create(cause: Throwable?, message: String) = MalformedMessageException(message, cause)
    }
}
