/*
 * Single-method callback taking any nullable result, usable as a Kotlin lambda.
 */
package app.auth

fun interface ErrorCallback {
    fun onResult(result: Any?)
}
