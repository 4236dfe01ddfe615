// Stand-in for the Play-services sign-in controller: its credential callback.
package signin

import credentials.CredentialCallback

class SignInController(private val callback: CredentialCallback) {
    fun callback() = callback
}
