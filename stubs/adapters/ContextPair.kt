// Stand-in for a pair of a preparer and a locked holder.
package adapters

class ContextPair(@JvmField val preparer: Any?, @JvmField val holder: Any?)
