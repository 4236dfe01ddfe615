/*
 * Collector that ends a flow at its first value. Whatever is emitted, null included, goes into
 * resultHolder, and CollectionAbort is thrown at once. Both mode branches behave the same.
 */
package app.flow

import flowsupport.CollectionAbort
import kotlin.jvm.internal.Ref

class ValueCollector : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val resultHolder: Ref.ObjectRef<Any?>?

    constructor(resultHolder: Ref.ObjectRef<Any?>?, mode: Int) {
        this.mode = mode
        this.resultHolder = resultHolder
    }

    // Stores the emitted value and aborts the collection.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                resultHolder!!.element = value
                throw CollectionAbort(this)
            }
            else -> {
                resultHolder!!.element = value
                throw CollectionAbort(this)
            }
        }
    }
}
