// Stand-in for a Play-services credential controller: its credential callback.
package chooser

import credentials.CredentialCallback

class ChooserSession(private val callback: CredentialCallback) {
    fun getCallback() = callback
}
