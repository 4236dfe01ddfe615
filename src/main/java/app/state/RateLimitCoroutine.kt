/*
 * Moves a SeekableTargetState toward a target and waits for its animations to end. With a changed
 * target, it ends running animations and points the driver at the new target from play time 0 at
 * the given fraction. In either case it seeks owner to fraction, launches a PollCoroutine into the
 * create scope when animations remain, and suspends in awaitAnimationEnd. When that completes,
 * directly or after a label 1 resume, it calls finishSeek.
 */
package app.state

import UnitValue.Launcher
import continuations.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import misc.Helpers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class RateLimitCoroutine(
  @JvmField val target: Any?,
  @JvmField val initial: Any?,
  @JvmField val owner: SeekableTargetState,
  @JvmField val driver: TransitionDriver,
  @JvmField val fraction: Float,
  continuation: Continuation<*>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
  @JvmField var label: Int = 0
  @JvmField var scope: Any? = null

  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
    val coroutine = RateLimitCoroutine(target, initial, owner, driver, fraction, completion)
    coroutine.scope = value
    return coroutine
  }

  override fun invoke(scope: Any?, completion: Any?): Any? =
    (create(scope as CoroutineScope?, completion as Continuation<*>?) as RateLimitCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val current = label
    val done = Unit
    val state = owner
    if (current != 0) {
      if (current != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      Helpers.checkResult(result)
    } else {
      Helpers.checkResult(result)
      val launchScope = scope as CoroutineScope?
      val newTarget = target
      val oldTarget = initial
      // A changed target ends every running animation before the driver is retargeted. Passing the
      // same target clears pendingTarget and returns early when owner already rests at it.
      if (newTarget != oldTarget) {
        SeekableTargetState.endAllAnimations(state)
      } else {
        state.pendingTarget = null
        if (state.currentState.value == newTarget) return done
      }
      val sameTarget = newTarget == oldTarget
      val progress = fraction
      if (!sameTarget) {
        val transition = driver
        transition.updateTarget(newTarget)
        transition.setPlayTime(0L)
        // targetState is written after the driver has the new target and a zeroed play time, and
        // before setFraction applies the fraction.
        state.targetState.value = newTarget
        transition.setFraction(progress)
      }
      state.seekTo(progress)
      if (state.animations.hasItems()) {
        Launcher.launch(launchScope, null, PollCoroutine(state, null), 3)
      } else {
        // With no animations left, no poller is launched and the frame clock is reset instead.
        state.lastFrameTime = Long.MIN_VALUE
      }
      // Label is set before awaitAnimationEnd, so a suspension resumes into the label 1 branch,
      // which goes straight to finishSeek.
      label = 1
      if (SeekableTargetState.awaitAnimationEnd(state, this) === suspended) {
        return suspended
      }
    }
    // The early return for a target owner already rests at skips this finishSeek.
    state.finishSeek()
    return done
  }
}
