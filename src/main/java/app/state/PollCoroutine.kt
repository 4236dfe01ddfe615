/*
 * Runs SeekableTargetState.runAnimations for owner once, as a two-argument suspend block launched
 * into a scope. The scope value passed to create is not kept. Label 0 sets label 1 before the
 * call, so a suspension resumes into the label 1 branch, which returns Unit. Any other label
 * throws.
 */
package app.state

import continuations.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import misc.Helpers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class PollCoroutine(@JvmField val owner: SeekableTargetState, continuation: Continuation<*>?) :
  SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
  @JvmField var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = PollCoroutine(owner, completion)

  override fun invoke(scope: Any?, completion: Any?): Any? =
    (create(scope as CoroutineScope?, completion as Continuation<*>?) as PollCoroutine).invokeSuspend(Unit)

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
      label = 1
      if (SeekableTargetState.runAnimations(owner, this) === suspended) {
        return suspended
      }
    }
    return Unit
  }
}
