/*
 * Runs a RateLimitCoroutine, built from the same target, initial value, owner, driver and
 * fraction, through Launcher.runScoped, passing itself as the continuation. At label 0 it sets
 * label 1 before the call. If runScoped returns the suspension marker, the later resume lands in
 * the label 1 branch and finishes with Unit. Any other label throws.
 */
package app.state

import UnitValue.Launcher
import continuations.SuspendBlock
import kotlin.coroutines.Continuation
import misc.Helpers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class DelayCoroutine(
    @JvmField val target: Any?,
    @JvmField val initial: Any?,
    @JvmField val owner: SeekableTargetState,
    @JvmField val driver: TransitionDriver,
    @JvmField val fraction: Float,
    continuation: Continuation<*>?
) : SuspendBlock(1, continuation), (Any?) -> Any? {
    @JvmField var label: Int = 0

    /**
     * Copies every constructor value into a new instance bound to completion, so label starts
     * again at 0.
     */
    override fun create(completion: Continuation<*>?): Continuation<*> =
        DelayCoroutine(target, initial, owner, driver, fraction, completion)

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>?) as DelayCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Helpers.checkResult(result)
        } else {
            Helpers.checkResult(result)
            val block = RateLimitCoroutine(target, initial, owner, driver, fraction, null)
            label = 1
            if (Launcher.runScoped(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
