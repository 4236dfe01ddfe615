// Stands in for Play services' RemoteCall: runs a call on a connected client, completing the given task source.
package api

interface RequestListener {
    fun accept(client: Any?, source: Any?)
}
