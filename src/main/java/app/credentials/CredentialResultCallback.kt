/*
 * Same shape as CredentialCallback: one onResult taking any nullable value.
 */
package app.credentials

fun interface CredentialResultCallback {
    fun onResult(result: Any?)
}
