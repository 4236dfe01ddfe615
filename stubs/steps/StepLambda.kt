// Stands in for Navigation's findStartDestination step: a graph's start destination.
package steps

import navigation.NavGraph

class StepLambda(kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = (node as? NavGraph)?.let { it.findNode(it.startDestinationId) }
}
