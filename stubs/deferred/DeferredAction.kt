// Stand-in for a deferred action.
package deferred

class DeferredAction(private val action: Runnable) {
    companion object {
        fun execute(deferred: DeferredAction) = deferred.action.run()
    }
}
