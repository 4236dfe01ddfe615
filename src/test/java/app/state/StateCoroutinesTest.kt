/*
 * Drives the state coroutines of this package by hand under runBlocking, using yield to let the
 * launched coroutine run before each check. CollectCoroutine takes targets from an event channel,
 * animates toward the newest one and reports each value. DelayCoroutine seeks a
 * SeekableTargetState and a TransitionDriver to a fraction of a new target. Each coroutine must
 * refuse invokeSuspend at a label it never reached, and a frame loop must keep running until its
 * job is cancelled. TaskRunner with kind 0 is what pushes each float target into the event
 * channel.
 */
package app.state

import channels.EventChannel
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import runtime.MutableValue
import org.junit.Assert.*
import org.junit.Test

class StateCoroutinesTest {
    @Test fun animatesToNewestTargetThenReports() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED); val events = EventChannel(channel)
        val animated = AnimatedValue(0f, 2); val seen = ArrayList<Any?>()
        // The interpolator records every fraction it is handed and blends linearly, so seen
        // interleaves fractions with reported values.
        val spec = MutableValue(MotionSpec { a, b, f -> seen += f; (a as Float) + ((b as Float) - a) * f })
        val job = launch(block = CollectCoroutine(events, animated, spec, MutableValue({ v: Any? -> seen += v }), null) as suspend CoroutineScope.() -> Unit)
        // Both targets are queued before the collector first runs, so it can skip straight to the
        // newest one.
        TaskRunner(events, 0.5f, 0)(); TaskRunner(events, 1f, 0)()
        while (seen.size < 3) yield()
        // Sending 1f again, the target already reached, must add nothing, since seen still holds
        // three entries at the end. Closing the channel ends the collect loop so that join
        // returns.
        TaskRunner(events, 1f, 0)(); yield(); yield(); channel.close(); job.join()
        assertEquals(listOf(0.5f, 1f, 1f), seen)
    }

    @Test fun seeksToFractionOfNewTarget() = runBlocking {
        val state = SeekableTargetState("A"); val driver = TransitionDriver(); var ran = 0
        state.animations += { ran++ }
        // The first seek from A toward B at 0.5 moves only the driver, to target B, play time 0
        // and fraction 0.5. The state's current value stays A, no queued animation runs and
        // lastFrameTime keeps Long.MIN_VALUE.
        TaskRunner(this, DelayCoroutine("B", "A", state, driver, 0.5f, null))(); yield()
        assertEquals(listOf("B", 0L, 0.5f, "B", "A", 0.5f, 0, Long.MIN_VALUE), listOf(driver.target, driver.playTimeNanos, driver.animationFraction,
            state.targetState.value, state.currentState.value, state.fraction, ran, state.lastFrameTime))
        state.animations += { ran++ }; state.lastFrameTime = 0
        // Once current and target are both B, seeking to 1 runs the newly queued animation exactly
        // once. lastFrameTime, set to 0 just before, stays 0.
        TaskRunner(this, DelayCoroutine("B", "B", state, driver, 1f, null))(); yield(); yield(); yield()
        assertEquals(listOf("B", 0L, 1f, 1), listOf(state.currentState.value, state.lastFrameTime, state.fraction, ran))
        // After the state has reached its target, a later seek to 0.2 leaves the fraction at 1.
        TaskRunner(this, DelayCoroutine("B", "B", state, driver, 0.2f, null))(); yield()
        assertEquals(1f, state.fraction)
    }

    @Test fun resumeBeforeInvokeFails() {
        val s = SeekableTargetState(0); val d = TransitionDriver(); val v = MutableValue(null); val a = AnimatedValue(0, 1)
        // Setting label to 2 makes invokeSuspend resume each coroutine at a step it never reached.
        for (c in listOf(CollectCoroutine(EventChannel(Channel()), a, v, v, null).apply { label = 2 }, ValueChangeCoroutine(1, a, v, v, null).apply { label = 2 },
            DelayCoroutine(1, 0, s, d, 0f, null).apply { label = 2 }, RateLimitCoroutine(1, 0, s, d, 0f, null).apply { label = 2 }, PollCoroutine(s, null).apply { label = 2 }))
            assertThrows(IllegalStateException::class.java) { c.invokeSuspend(Unit) }
    }

    @Test fun frameLoopRunsWhileActive() = runBlocking {
        val transition = B.L0_2()
        // The loop records frames until its job is cancelled. Every frame it recorded must equal
        // 0.5f.
        val job = launch(B.f_2(0.5f)) { scaleLoop(transition) }
        while (transition.frames.size < 3) yield()
        job.cancelAndJoin()
        assertEquals(listOf(0.5f), transition.frames.distinct())
    }
}
