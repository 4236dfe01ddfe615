// Stand-in for kotlinx.coroutines' AbortFlowException: thrown by a collector to stop collection, naming that collector.
package flowsupport

class CollectionAbort(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")
