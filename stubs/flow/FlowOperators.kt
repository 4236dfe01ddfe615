// Stands in for kotlinx's MutableStateFlow(initial).
package flow

object FlowOperators {
    fun <T> newStateFlow(initial: T) = FlowSink(initial)
}
