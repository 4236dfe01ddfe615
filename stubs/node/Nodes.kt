// Stand-in for Compose draw scopes and composition-local reads from a modifier node.
package node

class DrawContext(private val size: Long) { fun size() = size }

class DrawNodeScope(val drawContext: DrawContext, private val layoutDirection: Any?) { fun getLayoutDirection() = layoutDirection }

/**
 * A key missing from locals gives null, where Compose falls back to the local's default.
 */
object NodeLocals { fun currentValueOf(node: foundation.LocalReaderNode?, key: Any?) = node!!.locals[key] }
