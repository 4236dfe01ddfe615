/*
 * Builds error maps nested under the key "error". fromThrowable sets the code to "Failed", fills
 * both messages from the throwable and leaves the other fields null.
 */
package app.codes

object StatusFactory {
    fun create(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): Any =
        mapOf("error" to mapOf("code" to code, "message" to message, "localizedMessage" to localizedMessage, "declineCode" to declineCode, "type" to type, "stripeErrorCode" to stripeErrorCode))

    fun fromThrowable(t: Throwable): Any = create("Failed", t.message, t.localizedMessage, null, null, null)
}
