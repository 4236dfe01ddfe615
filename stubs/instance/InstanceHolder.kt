// Stand-in for a DI factory bound to one instance.
package instance

class InstanceHolder(@JvmField val instance: Any?)
