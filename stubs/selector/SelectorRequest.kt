// Stand-in for a Play-services credential controller: its credential callback.
package selector

import credentials.CredentialCallback

class SelectorRequest(private val callback: CredentialCallback) {
    fun getCallback() = callback
}
