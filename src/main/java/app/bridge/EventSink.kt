/*
 * Single-method sink taking any nullable event, usable as a lambda.
 */
package app.bridge

fun interface EventSink {
    fun dispatch(event: Any?)
}
