// Stands in for Play services' BaseGmsClient: the connected service interface.
package gms

interface ClientTask {
    fun service(): Any?
}
