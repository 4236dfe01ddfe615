// Stand-in for a holder of a toast.
package holders

class RefHolder(@JvmField val second: Any?)
