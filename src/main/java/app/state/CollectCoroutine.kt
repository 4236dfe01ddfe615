/*
 * Consumes values from an event channel one at a time and, for each one, launches a
 * ValueChangeCoroutine into the scope handed to create, so the animated value moves toward that
 * value. invokeSuspend is a resumable state machine. Label 0 opens the channel iterator, and label
 * 1 resumes after hasNext suspended. The cursor and scope fields carry the iterator and launch
 * scope across suspensions. The loop returns Unit once hasNext yields false.
 */
package app.state

import UnitValue.Launcher
import channels.ChannelCursor
import channels.EventChannel
import channels.ReceiveEnd
import channels.TakeResult
import continuations.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import misc.Helpers
import runtime.MutableValue
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class CollectCoroutine(
  @JvmField val channel: EventChannel,
  @JvmField val animated: AnimatedValue,
  @JvmField val specState: MutableValue,
  @JvmField val callbackState: MutableValue,
  continuation: Continuation<*>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
  @JvmField var cursor: ChannelCursor? = null
  @JvmField var label: Int = 0
  @JvmField var scope: Any? = null

  /**
   * Builds a fresh instance for one run and keeps the received value as the launch scope that
   * invokeSuspend later casts to CoroutineScope.
   */
  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
    val coroutine = CollectCoroutine(channel, animated, specState, callbackState, completion)
    coroutine.scope = value
    return coroutine
  }

  override fun invoke(scope: Any?, completion: Any?): Any? =
    (create(scope as CoroutineScope?, completion as Continuation<*>?) as CollectCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val suspended = COROUTINE_SUSPENDED
    val current = label
    val source: ReceiveEnd = channel
    val iterator: ChannelCursor?
    val launchScope: CoroutineScope?
    if (current != 0) {
      if (current != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      iterator = cursor
      launchScope = scope as CoroutineScope?
      Helpers.checkResult(outcome)
    } else {
      Helpers.checkResult(outcome)
      launchScope = scope as CoroutineScope?
      val created = source.iterator()
      iterator = created
      // The iterator and scope are stored in fields before hasNext, so a resume at label 1 can
      // read them back.
      scope = launchScope
      cursor = created
      label = 1
      outcome = created.hasNext(this)
      if (outcome === suspended) {
        return suspended
      }
    }
    do {
      if (!(outcome as Boolean)) {
        return Unit
      }
      val next = iterator!!.next()
      // prefer the newest queued value over the one just received
      val latest = TakeResult.valueOrNull(source.tryTake())
      // Each element gets exactly one extra tryTake. If next is 5 and tryTake yields 7, the
      // launched change targets 7; if nothing is queued, it targets 5.
      val newTarget = latest ?: next
      Launcher.launch(launchScope, null, ValueChangeCoroutine(newTarget, animated, specState, callbackState, null), 3)
      scope = launchScope
      cursor = iterator
      label = 1
      outcome = iterator.hasNext(this)
    } while (outcome !== suspended)
    return suspended
  }
}
