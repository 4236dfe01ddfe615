/*
 * Reports success with no value, or failure with a possibly null exception.
 */
package app.tasks

interface VoidCallback {
    fun success()

    fun error(exception: Exception?)
}
