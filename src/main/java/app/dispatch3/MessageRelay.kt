/*
 * Holds a Forwarder, a single-method interface usable as a lambda.
 */
package app.dispatch3

/** Hands a text message on to its forwarder. */
class MessageRelay(@JvmField val forwarder: Forwarder) {
    fun interface Forwarder {
        fun send(message: String)
    }
}
