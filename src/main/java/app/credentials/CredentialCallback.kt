/*
 * Single-method callback receiving any nullable result, usable as a lambda.
 */
package app.credentials

fun interface CredentialCallback {
    fun onResult(result: Any?)
}
