// Stand-in for the Play-services passkey controller: its credential callback.
package passkeys

import credentials.CredentialCallback

class PasskeyController(private val callback: CredentialCallback) {
    fun callback() = callback
}
