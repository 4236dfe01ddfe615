/*
 * A single-method sink that accepts an untyped updated value.
 */
package app.state

fun interface StateSource {
    fun update(value: Any?)
}
