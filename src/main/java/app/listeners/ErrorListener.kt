/*
 * A callback that receives the exception when an operation fails.
 */
package app.listeners

interface ErrorListener {
    fun onFailure(exception: Exception)
}
