/*
 * Coroutine helpers for animated values and seekable transitions. Each helper starts through
 * startWith, which runs the block in the caller's continuation without dispatching and returns
 * either the result or the suspension marker. SeekableTargetState queues animations that
 * runAnimations plays in order. TransitionDriver only records the last target, play time and
 * fraction it was given.
 */
package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield
import runtime.MutableValue

@Suppress("UNCHECKED_CAST")
internal fun startWith(continuation: Continuation<*>, block: suspend () -> Any?) =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun interface MotionSpec { fun valueAt(from: Any?, to: Any?, fraction: Float): Any? }

// Moves its value to a target over a number of frames; a newer animateTo cancels the running one.
class AnimatedValue(initial: Any?, private val frames: Int) {
    val targetState = MutableValue(initial)
    private var value = initial
    private var running: Job? = null
    fun currentValue() = value

    companion object {
        fun animateTo(animated: AnimatedValue, target: Any?, spec: MotionSpec?, unused: Any?, continuation: Continuation<*>, mask: Int) = startWith(continuation) {
            val job = coroutineContext[Job]
            // The identity check lets a job call animateTo again without cancelling itself; any
            // other running job is cancelled first.
            if (animated.running !== job) animated.running?.cancel()
            animated.running = job
            animated.targetState.value = target
            // Captured once, so every frame interpolates from the starting value rather than from
            // the previous frame.
            val from = animated.value
            for (frame in 1..animated.frames) {
                yield()
                // The fraction is frame divided by frames: with 4 frames the steps are 0.25, 0.5,
                // 0.75 and 1. Without a spec, the value jumps straight to target. A frames value
                // of 0 or less skips the loop entirely.
                animated.value = spec?.valueAt(from, target, frame.toFloat() / animated.frames) ?: target
            }
            animated.value = target
            Unit
        }
    }
}

class TransitionDriver {
    var target: Any? = null
    var playTimeNanos = -1L
    var animationFraction = -1f
    fun updateTarget(target: Any?) { this.target = target }
    fun setPlayTime(nanos: Long) { playTimeNanos = nanos }
    fun setFraction(fraction: Float) { animationFraction = fraction }
}

class Animations : ArrayList<suspend () -> Unit>() { fun hasItems() = isNotEmpty() }

// A transition state that can be sought to a fraction between its current and target states.
class SeekableTargetState(initial: Any?) {
    var pendingTarget: Any? = null
    val targetState = MutableValue(initial)
    val currentState = MutableValue(initial)
    var fraction = 0f
    val animations = Animations()
    var lastFrameTime = 0L
    fun seekTo(fraction: Float) { this.fraction = fraction }
    /**
     * Only a seek that reached exactly 1f promotes the target to the current state; any smaller
     * fraction leaves the current state unchanged.
     */
    fun finishSeek() { if (fraction == 1f) currentState.value = targetState.value }

    companion object {
        fun endAllAnimations(state: SeekableTargetState) = state.animations.clear()
        fun awaitAnimationEnd(state: SeekableTargetState, continuation: Continuation<*>) = startWith(continuation) {
            // Polls by yielding, so it ends only when other code empties the list, such as
            // runAnimations or endAllAnimations.
            while (state.animations.hasItems()) yield()
        }
        fun runAnimations(state: SeekableTargetState, continuation: Continuation<*>) = startWith(continuation) {
            while (state.animations.hasItems()) {
                // The head runs before it is removed, so awaitAnimationEnd keeps waiting until the
                // last animation has finished.
                state.animations[0].invoke()
                state.animations.removeAt(0)
            }
        }
    }
}
