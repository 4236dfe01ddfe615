// Stands in for a connected Play services client.
package client

import gms.ClientTask

class ClientRequest(private val stub: ClientStub) : ClientTask {
    override fun service(): Any? = stub
}
