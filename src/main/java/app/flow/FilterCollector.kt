/*
 * Collector that tests each emitted value with predicate. On the first match it writes the value
 * into resultHolder and throws CollectionAbort carrying itself, which stops the upstream flow.
 * Values that do not match return normally, so collection goes on.
 */
package app.flow

import flowsupport.CollectionAbort
import kotlin.jvm.internal.Ref

class FilterCollector : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val predicate: (suspend (Any?) -> Boolean)?
    @JvmField val resultHolder: Ref.ObjectRef<Any?>?

    constructor(suspendFunction2: (suspend (Any?) -> Boolean)?, objectRef: Ref.ObjectRef<Any?>?, mode: Int) {
        this.mode = mode
        this.predicate = suspendFunction2
        this.resultHolder = objectRef
    }

    // Stores the first value that matches the predicate and aborts the collection.
    override suspend fun emit(value: Any?) {
        // Both mode branches do the same work; predicate and resultHolder must be non-null or !!
        // throws.
        when (mode) {
            0 -> {
                if (predicate!!(value)) {
                    resultHolder!!.element = value
                    throw CollectionAbort(this)
                }
            }
            else -> {
                if (predicate!!(value)) {
                    resultHolder!!.element = value
                    throw CollectionAbort(this)
                }
            }
        }
    }
}
