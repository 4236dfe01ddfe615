/*
 * Saved state for a suspended FlowOperators.firstMatchingOrNull call: label, result holder,
 * collector and resume value live here between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("EXPOSED_SUPER_CLASS")
class FilterSendContinuation : ContinuationImpl {
    @JvmField var label: Int = 0
    @JvmField var resultHolder: Ref.ObjectRef<Any?>? = null
    @JvmField var predicate: FilterCollector? = null
    @JvmField var result: Any? = null

    constructor(continuation: Continuation<Any?>?) : super(continuation)

    // Marks the continuation as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit is added to the saved step, e.g. 1 becomes 0x80000001, and the null
        // arguments leave firstMatchingOrNull to read its state from this object.
        this.label = label or Integer.MIN_VALUE
        return FlowOperators.firstMatchingOrNull(null, null, this)
    }
}
