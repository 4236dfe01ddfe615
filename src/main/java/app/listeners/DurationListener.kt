/*
 * A callback that receives one untyped result on success.
 */
package app.listeners

interface DurationListener {
    fun onSuccess(result: Any?)
}
