// Stand-in for the soft-keyboard controller compat holder.
package keyboard

class ControllerHolder(@JvmField val controller: Any?)
