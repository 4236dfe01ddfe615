// Stands in for Compose's currentValueOf(CompositionLocal) read from a modifier node.
package runtime

object LocalValues {
    fun currentValueOf(node: ContextHolder, local: Any): Any? = node.locals[local]
}
