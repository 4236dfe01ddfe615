/*
 * Coroutine body that collects source into sink in a way chosen by strategy. The eager strategy
 * collects at once. The lazy strategy first waits for firstMatching over the sink's subscription
 * counts with a SwitchTransformer, then collects. Any other strategy passes distinct
 * strategy.command results for those counts to collectLatest with a FlowProducer of source, sink
 * and initialValue. The index field keeps the step across suspensions, so invokeSuspend may run
 * several times per launch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class CollectOnContextFlow(
    @JvmField val strategy: FlowDispatcher,
    @JvmField val source: AnnotationKind,
    @JvmField val sink: FlowSink,
    @JvmField val initialValue: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on first entry, 1 after the eager collect, 2 while the lazy path waits, 3
     * after the lazy collect, 4 after collectLatest; any other value makes invokeSuspend throw.
     */
    @JvmField var index = 0
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CollectOnContextFlow)
            .invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>) =
        CollectOnContextFlow(strategy, source, sink, initialValue, completion as Continuation<Any?>)

    /**
     * Index is set before each suspending call, so a later resume lands in the matching branch; a
     * COROUTINE_SUSPENDED result is passed up unchanged, anything else ends the step with Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                result.throwOnFailure()
                if (strategy === DispatcherHolder.eagerly) {
                    index = 1
                    return if (source.collect(sink, this) === suspended) suspended else Unit
                }
                if (strategy !== DispatcherHolder.lazily) {
                    val channel = FlowOperators.distinctUntilChanged(
                        strategy.command(sink.subscriptionCount()),
                    )
                    val producer = FlowProducer(source, sink, initialValue, null)
                    index = 4
                    return if (FlowOperators.collectLatest(
                            channel,
                            producer,
                            this,
                        ) === suspended
                    ) suspended else Unit
                }
                val counts = sink.subscriptionCount()
                val transformer = SwitchTransformer(2, null)
                index = 2
                if (FlowOperators.firstMatching(counts, transformer, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            // State 2 leaves the when and reaches the collect below, the same path taken when
            // firstMatching returns without suspending.
            2 -> result.throwOnFailure()
            3, 4 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        index = 3
        return if (source.collect(sink, this) === suspended) suspended else Unit
    }
}
