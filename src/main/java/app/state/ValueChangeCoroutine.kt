/*
 * Animates an AnimatedValue toward one target, then reports the result. It returns Unit at once,
 * with no animation and no callback, when target already equals the holder's targetState.
 * Otherwise it reads the MotionSpec from specState, sets label 1 and calls animateTo with itself
 * as the continuation. Whether animateTo finishes directly or resumes this at label 1, the
 * callback in callbackState, if any, then receives the holder's current value.
 */
package app.state

import continuations.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import misc.Helpers
import runtime.MutableValue
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class ValueChangeCoroutine(
  @JvmField val target: Any?,
  @JvmField val animated: AnimatedValue,
  @JvmField val specState: MutableValue,
  @JvmField val callbackState: MutableValue,
  continuation: Continuation<*>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
  @JvmField var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
    ValueChangeCoroutine(target, animated, specState, callbackState, completion)

  override fun invoke(scope: Any?, completion: Any?): Any? =
    (create(scope as CoroutineScope?, completion as Continuation<*>?) as ValueChangeCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val current = label
    val holder = animated
    if (current != 0) {
      if (current != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      Helpers.checkResult(result)
    } else {
      Helpers.checkResult(result)
      val latest = holder.targetState.value
      if (target == latest) return Unit
      val spec = specState.value as MotionSpec?
      label = 1
      if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === suspended) {
        return suspended
      }
    }
    // The callback is read only after the animation, so a callback swapped in while it ran is the
    // one called.
    val callback = callbackState.value as ((Any?) -> Any?)?
    callback?.invoke(holder.currentValue())
    return Unit
  }
}
