// Stand-in for Compose foundation modifier nodes: composition-local readers and the background node.
package foundation

interface LocalReaderNode { val locals: Map<Any?, Any?> }

fun interface OutlineShape { fun createOutline(size: Long, layoutDirection: Any?, density: node.DrawNodeScope): Any? }

class OutlineNode(val shape: OutlineShape) { var outline: Any? = null }
