// Stand-in for androidx.credentials' CredentialManagerCallback: the project's result callback with its error half.
package credentials

interface CredentialCallback : app.credentials.CredentialCallback {
    fun onError(error: Any?)
}
