/*
 * A single-method callback that receives one untyped value.
 */
package app.state

fun interface StateCallback {
    fun invoke(value: Any?)
}
