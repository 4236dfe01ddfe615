/*
 * Runs one of twenty-six fixed actions against a single untyped target, with the integer kind
 * choosing which one, so one Runnable class can be posted to handlers, executors or choreographers
 * for many unrelated jobs. Each branch casts target to the type its action needs, so a mismatched
 * kind and target fails with a ClassCastException only when run, not when built. Most branches are
 * one call; the longer ones drain a reference queue, fold queued keyboard commands, poll a print
 * job, check content-capture nodes, step spring animations for one frame, and load an emoji font.
 * Any kind outside 0 to 25 sends message 1 to a MessageHandler.
 */
package app.dispatch4

import activity.DrawnReporter
import activity.PendingRunnableHolder

import android.animation.ValueAnimator
import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.provider.FontsContract
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import animation.AnimationFrameHandler
import animation.DurationScaleListener
import animation.SpringAnimator


import callbacks.RemovalCallback

import chooser.ChooserSession

import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior

import contentcapture.ContentCaptureEvent
import contentcapture.ContentCaptureEventType
import contentcapture.ContentCaptureManager

import credentials.SelectorLaunchException

import deferred.DeferredAction

import emoji.EmojiProcessor


import files.FontFiles

import holders.RefHolder

import interop.InstanceManager
import interop.InstanceManagerApi
import interop.InstanceReference

import io.flutter.plugin.platform.p_2

import java.io.InputStream
import java.nio.MappedByteBuffer
import java.util.ArrayDeque

import printing.PrintJobHolder

import keyboard.ControllerHolder


import media.PlaybackUpdater

import messages.MessageHandler

import messaging.ChannelMessenger
import messaging.IntentRequest

import metadata.MetadataReader

import org.apache.tika.parser.external.ExternalParser

import prefs.PreferencesQueue

import replies.ReplyAdapter

import selector.SelectorRequest

import sheet.SaverType

import softinput.KeyboardController

import support.MetadataRepository
import support.SeekEndListener
import support.TransitionEvents

import app.dispatch3.TaskDispatcher

import trace.TraceNames

import typeface.TypefaceFactory

import ui.FrameCallbackAdapter
import ui.TextInputCommand
import ui.TextInputSession

import video.FrameTracker
import video.VideoSession
import video.VsyncSampler

import views.ChildView
import views.CustomLayout
import views.ViewClickListener

import widgets.ClickBinder
import widgets.LayoutRefresher

/**
 * target and kind are fixed at construction; run may be called more than once, and each call
 * repeats the chosen action on the same target.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The ObjectRef is read when run executes, so this finishes whatever list the ref
            // holds at that moment, not the one it held when the runnable was made.
            0 -> ((target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as List<*>).forEach { (it as Activity).finish() }
            1 -> MaterialButton.a(target as MaterialButton)
            2 -> DeferredAction.execute(target as DeferredAction)
            3 -> (target as HandlerThread).quit()
            4 -> {
                val preferencesQueue = target as PreferencesQueue
                // Locking on the queue keeps code holding the same lock from changing it mid-join.
                // Each item is written followed by the separator, so ["a","b"] with separator ","
                // is stored as "a,b,"; a null item is written as the text "null". commit writes
                // synchronously, so the lock is held until the write ends.
                synchronized(preferencesQueue.queue as ArrayDeque<*>) {
                    (preferencesQueue.preferences as SharedPreferences)
                        .edit()
                        .putString(
                            preferencesQueue.queueName as String,
                            (preferencesQueue.queue as ArrayDeque<*>).joinToString(separator = "") {
                                (it as String?) + (preferencesQueue.itemSeparator as String)
                            },
                        ).commit()
                }
            }
            5 -> {
                val request = target as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing.",
                )
                // The result is completed with null after only logging, so whoever waits on it is
                // released without a value rather than with an error.
                request.result.complete(null)
            }
            6 -> {
                val holder = target as PendingRunnableHolder
                val runnable = holder.pendingRunnable
                // The field is cleared only after run returns; if the runnable throws, it stays
                // set and would run again on the next call.
                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            7 -> DrawnReporter.report(target as DrawnReporter)
            8 ->
                (target as SelectorRequest)
                    .getCallback()
                    .onError(SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            9 -> (target as PlaybackUpdater).update()
            10 -> {
                val saver = target as SaverType
                // Cleared first so the saver counts as not posted while this pass decides what to
                // do next.
                saver.isPosted = false
                val behavior = saver.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper still reports settling, settle is called again with the
                // same target state; otherwise targetState is passed to behavior.s, and only when
                // behavior.h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    saver.settle(saver.targetState)
                } else if (behavior.h == 2) {
                    behavior.s(saver.targetState)
                }
            }
            11 -> {
                val watcher = target as PrintJobHolder
                try {
                    // running is a one-element array so the posted kind-21 TaskDispatcher receives
                    // the same flag object this loop reads; this loop never sets it false itself.
                    val running = booleanArrayOf(true)
                    // With a 200 ms sleep between checks, 3000 checks allow about 3000 × 200 ms =
                    // 600 seconds before the timeout exception.
                    var remainingChecks = 3000
                    while (running[0]) {
                        // A new main-looper Handler is made for each check; the check runs there
                        // asynchronously, and this thread reads running[0] without waiting for it.
                        Handler(Looper.getMainLooper()).post(TaskDispatcher(watcher, running, 21))
                        remainingChecks--
                        if (remainingChecks <= 0) {
                            throw Exception("Timeout waiting for the job to finish")
                        }
                        if (running[0]) {
                            Thread.sleep(200)
                        }
                    }
                } catch (error: Exception) {
                    // Any exception, the timeout included, is handed to the main thread as a
                    // kind-22 TaskDispatcher; job is cleared after either path.
                    Handler(Looper.getMainLooper()).post(TaskDispatcher(watcher, error, 22))
                }
                watcher.job = null
            }
            12 -> {
                val session = target as TextInputSession
                val controller = session.inputController
                // pendingTask is cleared first so a command queued while this pass runs schedules
                // a fresh run.
                session.pendingTask = null
                val commands = session.commands
                val view = session.view
                // Commands are dropped only when this view is unfocused and focus sits in another
                // text editor; with no focused view, or a focused view that is not an editor, they
                // still apply.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    // Another text editor holds focus: drop the queued commands.
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                var showKeyboard: Boolean? = null
                var startInput: Boolean? = null
                // Folds the queue into two tri-state flags: ordinal 0 sets both true, ordinal 1
                // sets both false, and ordinals 2 and 3 change only showKeyboard, and only while
                // startInput is not false. For example, ordinal 1 followed by ordinal 2 leaves
                // both false, so the later command has no effect.
                for (index in 0 until size) {
                    val command = content[index] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                        1 -> {
                            showKeyboard = false
                            startInput = showKeyboard
                        }
                        2, 3 ->
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                commands.clear()
                // When input starts, restartInput runs before the keyboard is shown or hidden;
                // when startInput is false it runs after. A queue of only ordinals 2 and 3 leaves
                // startInput null and skips both restarts.
                if (startInput == true) {
                    ((controller.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(controller.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((controller.keyboardHolder as ControllerHolder).controller as KeyboardController).show()
                    } else {
                        ((controller.keyboardHolder as ControllerHolder).controller as KeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((controller.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(controller.view as View)
                }
            }
            13 ->
                (target as ChooserSession)
                    .getCallback()
                    .onError(SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            14 -> (target as p_2).d(false)
            15 -> {
                val manager = target as InstanceManager
                // Once the manager is closed nothing is drained and the delayed repost is skipped,
                // so the periodic task stops.
                if (!manager.isClosed) {
                    while (true) {
                        // Drains every reference already queued; poll returns null when nothing is
                        // left, which ends the loop.
                        val reference = manager.referenceQueue.poll() as InstanceReference? ?: break
                        val identifier = kotlin.jvm.internal.TypeIntrinsics.asMutableMap(manager.referenceIds).remove(reference) as Long?
                        if (identifier != null) {
                            manager.weakInstances.remove(identifier)
                            manager.strongInstances.remove(identifier)
                            val api = manager.finalizationListener.api as InstanceManagerApi
                            val callback = RemovalCallback(identifier, 6)
                            ChannelMessenger(
                                api.binaryMessenger,
                                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                InstanceManagerApi.codec.value,
                                null,
                            ).send(listOf(identifier), ReplyAdapter(callback, 1))
                        }
                    }
                    // Reposts releaseTask after releaseInterval, so the queue is polled again
                    // later on the handler's thread.
                    manager.handler.postDelayed(manager.releaseTask, manager.releaseInterval)
                }
            }
            // Nothing is shown when the holder's second value is null.
            16 -> ((target as RefHolder).second as Toast?)?.show()
            17 -> (target as VideoSession).listener.onUpdate()
            18 -> {
                val tracker = target as FrameTracker
                // Decrements with no lower bound, so more runs than increments drive the count
                // below zero.
                tracker.pendingCount--
            }
            19 -> {
                val sampler = target as VsyncSampler
                // The sampler posts itself as the vsync callback, so it is called back on the next
                // vsync.
                sampler.choreographer.postVsyncCallback(sampler)
            }
            20 -> {
                // requestLayout schedules a new layout pass and invalidate a redraw, so the view
                // is measured again and then drawn.
                val refresher = target as LayoutRefresher
                (refresher.view as CustomLayout).requestLayout()
                (refresher.view as CustomLayout).invalidate()
            }
            21 -> {
                // The listener is set on the parent of the binder's view, not on the view itself,
                // as a kind-4 ViewClickListener bound to the binder.
                val binder = target as ClickBinder
                (
                    (binder.view as ChildView).parent as View
                ).setOnClickListener(ViewClickListener(binder, 4))
            }
            22 -> ExternalParser.a(target as InputStream)
            23 -> {
                val manager = target as ContentCaptureManager
                // The whole check, including clearing checkingForSemanticsChanges, happens only
                // when capture is enabled; otherwise the flag is left as it was.
                val enabled = manager.isEnabled()
                val view = manager.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout is brought up to date first so currentSemanticsNodes and the root
                        // node reflect the current frame.
                        view.measureAndLayout(true)
                        val previousIds = manager.previousNodeIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // Each metadata word covers eight slots; lastGroup is metadata.size - 2,
                        // and with fewer than two words the walk of previous ids is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            // Walk the packed slots of the id set, eight per metadata word.
                            while (true) {
                                var word = metadata[group]
                                if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group before lastGroup yields 8 slots; for lastGroup,
                                    // (0).inv() ushr 31 is 1, giving 7, after which the loop
                                    // breaks. With three metadata words, group 0 walks elements
                                    // 0–7 and group 1 walks elements 8–14.
                                    val slots = 8 - (((group - lastGroup).inv()) ushr 31)
                                    for (slot in 0 until slots) {
                                        // Only slots whose low byte is below 128 are read; the
                                        // word shifts right eight bits after each slot to bring
                                        // the next slot's byte down.
                                        if ((word and 0xFFL) < 128L) {
                                            val id = elements[(group shl 3) + slot]
                                            // An id present before but missing from the current
                                            // nodes gets a VIEW_DISAPPEAR event and a signal on
                                            // boundsUpdates; trySend does not suspend.
                                            if (!manager.currentSemanticsNodes().containsKey(id)) {
                                                manager.pendingEvents.add(ContentCaptureEvent(id, manager.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null))
                                                manager.boundsUpdates.trySend(Unit)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events compare the current root with previousRoot before
                            // updateSnapshot replaces the stored state this comparison reads.
                            manager.sendAppearEvents(view.semanticsOwner.rootNode(), manager.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        manager.updateSnapshot(manager.currentSemanticsNodes())
                        manager.sendPendingEvents()
                        manager.checkingForSemanticsChanges = false
                    } finally {
                        // Ends the changeChecker section on every path, including exceptions
                        // thrown by the steps above.
                        Trace.endSection()
                    }
                }
            }
            24 -> {
                // The frame handler is reached through the target's provider, so the target and
                // the handler doing the work may be different objects.
                val frameHandler = (target as AnimationFrameHandler).provider.handler as AnimationFrameHandler
                // uptimeMillis becomes each animator's lastFrameTime, while currentTime, read just
                // after, is only compared with delayed start times.
                val uptimeMillis = SystemClock.uptimeMillis()
                val callbacks = frameHandler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // Finished animators are set to null in place rather than removed, so indexes stay
                // valid during this loop; nulls are skipped and compacted afterwards.
                while (index < callbacks.size) {
                    val animator = callbacks[index++] as SpringAnimator?
                    if (animator != null) {
                        val delayedStartTimes = frameHandler.delayedStartTimes
                        val startTime = delayedStartTimes.get(animator)
                        if (startTime != null) {
                            // An animator whose delayed start has not passed is skipped this frame
                            // and keeps its entry; once passed, the entry is removed and stepping
                            // begins.
                            if (startTime >= currentTime) {
                                continue
                            }
                            delayedStartTimes.remove(animator)
                        }
                        val lastFrameTime = animator.lastFrameTime
                        // A lastFrameTime of 0 marks the first frame: the clock is recorded and
                        // the current value applied with no physics step.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = uptimeMillis
                            animator.setPropertyValue(animator.value)
                        } else {
                            animator.lastFrameTime = uptimeMillis
                            val scale: Float = SpringAnimator.getFrameHandler().durationScale
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // steps 32 ms; a scale of 0 passes Int.MAX_VALUE as the step.
                            val deltaTime = if (scale == 0f) Int.MAX_VALUE.toLong() else ((uptimeMillis - lastFrameTime) / scale).toLong()
                            val finished: Int
                            // An end request skips physics: a pending target becomes final, the
                            // value snaps to it, velocity is zeroed and the animator counts as
                            // finished.
                            if (animator.endRequested) {
                                val pendingPosition = animator.pendingPosition
                                // Float.MAX_VALUE marks no pending target; it is restored once the
                                // pending value is consumed.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition.toDouble()
                                    animator.pendingPosition = Float.MAX_VALUE
                                }
                                animator.value = animator.spring.finalPosition.toFloat()
                                animator.velocity = 0f
                                animator.endRequested = false
                                finished = 1
                            } else {
                                if (animator.pendingPosition != Float.MAX_VALUE) {
                                    // Step half the frame towards the old target, then half towards the new one.
                                    val halfDelta = deltaTime / 2
                                    val midState = animator.spring.updateValues(animator.value.toDouble(), animator.velocity.toDouble(), halfDelta)
                                    val updatedSpring = animator.spring
                                    updatedSpring.finalPosition = animator.pendingPosition.toDouble()
                                    animator.pendingPosition = Float.MAX_VALUE
                                    val endState = updatedSpring.updateValues(midState.value.toDouble(), midState.velocity.toDouble(), halfDelta)
                                    animator.value = endState.value
                                    animator.velocity = endState.velocity
                                } else {
                                    val state = animator.spring.updateValues(animator.value.toDouble(), animator.velocity.toDouble(), deltaTime)
                                    animator.value = state.value
                                    animator.velocity = state.velocity
                                }
                                // Clamped into [minValue, maxValue] before the rest test, so a
                                // spring overshooting a bound is tested at the bound.
                                animator.value = Math.min(
                                    Math.max(
                                        animator.value,
                                        animator.minValue,
                                    ),
                                    animator.maxValue,
                                )
                                val clampedValue = animator.value
                                val currentVelocity = animator.velocity
                                val springModel = animator.spring
                                // At rest only when speed is under velocityThreshold and distance
                                // to the final position is under valueThreshold; then the value
                                // snaps exactly to the final position.
                                if ((Math.abs(currentVelocity) < springModel.velocityThreshold) && (
                                        Math.abs(
                                            clampedValue - springModel.finalPosition.toFloat(),
                                        ) < springModel.valueThreshold
                                    )
                                ) {
                                    animator.value = animator.spring.finalPosition.toFloat()
                                    animator.velocity = 0f
                                    finished = 1
                                } else {
                                    finished = 0
                                }
                            }
                            // Clamped again because the end-request and rest paths set value to
                            // the spring's final position without clamping.
                            animator.value = Math.max(Math.min(animator.value, animator.maxValue), animator.minValue)
                            animator.setPropertyValue(animator.value)
                            // A finished animator stops running, loses any delayed start, and its
                            // callback slot is nulled with listDirty set, so the handler compacts
                            // the list after this loop.
                            if (finished != 0) {
                                val endListeners = animator.endListeners
                                animator.running = false
                                val handler = SpringAnimator.getFrameHandler()
                                handler.delayedStartTimes.remove(animator)
                                val handlerCallbacks = handler.callbacks
                                val position = handlerCallbacks.indexOf(animator)
                                if (position >= 0) {
                                    handlerCallbacks[position] = null
                                    handler.listDirty = true
                                }
                                // Resetting lastFrameTime and startValueIsSet makes a later start
                                // take the first-frame path again.
                                animator.lastFrameTime = 0L
                                animator.startValueIsSet = false
                                var listenerIndex = 0
                                // End listeners are read by index with null entries skipped; nulls
                                // are then removed from the end backwards so each removal does not
                                // shift indexes still to be checked.
                                while (listenerIndex < endListeners.size) {
                                    if (endListeners[listenerIndex] != null) {
                                        val listener = endListeners[listenerIndex] as SeekEndListener
                                        val fraction = animator.value
                                        val seekController = listener.controller
                                        val endKind = TransitionEvents.END
                                        val transition = seekController.transition
                                        // When the value is below 1, child.cloneParent is
                                        // detached, the transition is seeked to its total
                                        // duration, the reset callback runs, current animators are
                                        // cleared, and the saved clone parent's listeners get END.
                                        if (fraction < 1.0f) {
                                            val totalDuration = transition.totalDuration
                                            val child = transition.getChild(0)
                                            val cloneParent = child.cloneParent
                                            child.cloneParent = null
                                            transition.setCurrentPlayTime(-1L, seekController.currentPlayTime)
                                            transition.setCurrentPlayTime(totalDuration, -1L)
                                            seekController.currentPlayTime = totalDuration
                                            seekController.resetCallback?.run()
                                            transition.currentAnimators.clear()
                                            cloneParent?.notifyListeners(cloneParent, endKind, true)
                                        } else {
                                            // Otherwise the transition's own listeners get the END
                                            // event.
                                            transition.notifyListeners(transition, endKind, false)
                                        }
                                    }
                                    listenerIndex++
                                }
                                for (removeIndex in endListeners.size - 1 downTo 0) {
                                    if (endListeners[removeIndex] == null) {
                                        endListeners.removeAt(removeIndex)
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs only after the loop, and only when some animator finished, so
                // the list is not rebuilt on frames where nothing ended.
                if (frameHandler.listDirty) {
                    for (removeIndex in callbacks.size - 1 downTo 0) {
                        if (callbacks[removeIndex] == null) {
                            callbacks.removeAt(removeIndex)
                        }
                    }
                    // On API 33 and later, emptying the list also unregisters the duration-scale
                    // listener and clears its holder.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val listenerHolder = frameHandler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(listenerHolder.first as DurationScaleListener)
                        listenerHolder.first = null
                    }
                    frameHandler.listDirty = false
                }
                // A new frame callback is posted only while animators remain, so the chain of
                // frames stops once the last one finishes.
                if (callbacks.size > 0) {
                    val choreographer = frameHandler.frameScheduler.choreographer as Choreographer
                    choreographer.postFrameCallback(FrameCallbackAdapter(frameHandler.frameRunnable, 1))
                }
            }
            25 -> {
                val processor = target as EmojiProcessor
                // If the callback is already gone, the load is abandoned before any font is
                // fetched.
                synchronized(processor.lock) {
                    if (processor.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = processor.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        // This block takes and releases the lock with an empty body; the
                        // unavailable code then reaches the not-OK exception below.
                        synchronized(processor.lock) {
                        }
                    }
                    // Any non-OK code, unavailable included, is thrown here and reaches the catch,
                    // which reports it through onFailed.
                    if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // Trace sections nest: buildTypeface opens first and closes last, while
                    // createFromFontInfo and MetadataRepo.create each close in their own finally,
                    // so an exception leaves none open.
                    val repository =
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val context = processor.context
                            Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"))
                            val typeface =
                                try {
                                    TypefaceFactory.impl.n(
                                        context,
                                        arrayOf(fontInfo),
                                        0,
                                    )
                                } finally {
                                    Trace.endSection()
                                }
                            val mappedByteBuffer: MappedByteBuffer? = FontFiles.mapFile(processor.context, fontInfo.uri)
                            // The file is mapped even when the typeface is null; either one being
                            // null is reported as the same failure.
                            if (mappedByteBuffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                MetadataRepository(typeface, MetadataReader.read(mappedByteBuffer))
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded; a null callback discards the repository.
                    synchronized(processor.lock) {
                        val loadCallback = processor.callback
                        if (loadCallback != null) {
                            loadCallback.onLoaded(repository)
                        }
                    }
                    // cleanUp runs after both success and failure, but not when the early return
                    // above fires.
                    processor.cleanUp()
                } catch (error: Throwable) {
                    synchronized(processor.lock) {
                        val loadCallback = processor.callback
                        if (loadCallback != null) {
                            loadCallback.onFailed(error)
                        }
                    }
                    processor.cleanUp()
                }
            }
            else -> (target as MessageHandler).sendEmptyMessage(1)
        }
    }
}
