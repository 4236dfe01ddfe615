// Stand-in for the source of a timed request, named by its key.
package requests

class RequestSource(@JvmField val key: String)
