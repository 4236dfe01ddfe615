/*
 * Reports an untyped result on success, or a possibly null exception on failure.
 */
package app.tasks

interface ResultCallback {
    fun success(result: Any?)

    fun error(exception: Exception?)
}
