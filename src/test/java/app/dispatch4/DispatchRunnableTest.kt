/*
 * Tests DispatchRunnable, which takes a target and a kind number and performs one action on that
 * target when run. Most kinds act at once; others post work, so the tests idle the main looper
 * before checking. Kind 24 steps a spring animation frame handler, kind 25 loads emoji font
 * metadata, and kind 12 applies queued text input commands. Each test sets up real or fake
 * targets, runs the kind and checks the side effects on them.
 */
package app.dispatch4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import animation.SpringAnimator
import animation.SpringForce
import com.google.android.material.sidesheet.SideSheetBehavior
import com.stripe.android.customersheet.*
import contentcapture.ContentCaptureEventType.*
import contentcapture.ContentCaptureManager
import emoji.EmojiProcessor
import interop.InstanceReference
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import support.SeekEndListener
import support.SeekEndListener.Transition
import ui.TextInputCommand.*

/** A font whose meta table holds an Emji entry of three bytes, 7, 8 and 9. */
internal fun emojiFontFile(): File = File.createTempFile("emoji", ".ttf").apply {
    // Fourteen four-byte ints plus the three data bytes fill the 59-byte buffer exactly, so
    // array() returns the whole file with no slack.
    writeBytes(ByteBuffer.allocate(59).putInt(0x10000).putInt(0x10000).putInt(0).putInt(0x6D657461).putInt(0).putInt(28).putInt(31)
        .putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(3).put(byteArrayOf(7, 8, 9)).array())
}

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val log = ArrayList<Any?>()

    private fun run(target: Any, kind: Int) = DispatchRunnable(target, kind).run()

    @Test
    fun smallKindsReachTheirTargets() {
        val activities = List(2) { Robolectric.buildActivity(Activity::class.java).get() }
        // Kind 0 finishes every activity in the list held by the ref.
        run(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = activities }, 0)
        val button = com.google.android.material.button.MaterialButton(context)
        run(button, 1)
        run(deferred.DeferredAction { log += "deferred" }, 2)
        val thread = HandlerThread("t").apply { start() }
        // Kind 3 ends the handler thread; join waits so that isAlive can be checked afterwards.
        run(thread, 3)
        thread.join(5000)
        val shared = context.getSharedPreferences("q", 0)
        // Kind 4 writes the queued items to preferences, each followed by the separator, giving
        // "a,b,".
        run(prefs.PreferencesQueue(java.util.ArrayDeque(listOf("a", "b")), shared, "topics", ","), 4)
        val request = messaging.IntentRequest(Intent("com.google.firebase.MESSAGING_EVENT"))
        run(request, 5)
        val pending = activity.PendingRunnableHolder()
        run(pending, 6)
        pending.pendingRunnable = Runnable { log += "pending" }
        // With no pending runnable, kind 6 does nothing; once one is set it runs and the field is
        // cleared to null.
        run(pending, 6)
        run(activity.DrawnReporter { log += "drawn" }, 7)
        val callback = object : credentials.CredentialCallback {
            override fun onError(error: Any?) { log += (error as Exception).message!!.take(9) }
            override fun onResult(result: Any?) {}
        }
        // Both requests report an exception to the callback; only the first nine characters,
        // "Failed to", are kept because the rest of the message is not checked.
        run(selector.SelectorRequest(callback), 8)
        run(chooser.ChooserSession(callback), 13)
        val updater = media.PlaybackUpdater()
        run(updater, 9)
        val platform = io.flutter.plugin.platform.p_2()
        run(platform, 14)
        run(holders.RefHolder(null), 16)
        // A null holder is skipped; a held toast is shown, so the shown count is 1.
        run(holders.RefHolder(Toast.makeText(context, "t", 0)), 16)
        run(video.VideoSession { log += "video" }, 17)
        val tracker = video.FrameTracker(3)
        // FrameTracker starts at 3 pending and kind 18 lowers it to 2.
        run(tracker, 18)
        val sampler = video.VsyncSampler(android.view.Choreographer.getInstance())
        run(sampler, 19)
        val layout = views.CustomLayout(context)
        run(widgets.LayoutRefresher(layout), 20)
        val parent = FrameLayout(context)
        val binder = widgets.ClickBinder(views.ChildView(context).also { parent.addView(it) })
        run(binder, 21)
        // Clicking the parent is counted once by the binder.
        parent.performClick()
        val stream = "out".byteInputStream()
        run(stream, 22)
        // Kind 26 sends a message that arrives only after the main looper is idled on the next
        // line, with what = 1.
        run(object : messages.MessageHandler(Looper.getMainLooper()) { override fun handleMessage(msg: Message) { log += msg.what } }, 26)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("deferred", "pending", "drawn", "Failed to", "Failed to", "video", 1), log)
        assertEquals(listOf(1, 1, 1, 1, 2, 1, 0, "a,b,"), listOf(sampler.samples, button.postedActions, updater.updates, ShadowToast.shownToastCount(),
            tracker.pendingCount, binder.clicks, stream.available(), shared.getString("topics", null)))
        assertTrue(activities.all { it.isFinishing } && !thread.isAlive && request.result.isDone && pending.pendingRunnable == null && !platform.enabled && layout.isLayoutRequested)
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging")[0].msg.endsWith("MESSAGING_EVENT finishing."))
    }

    @Test
    fun sideSheetSettlesAndPrintWatcherWaitsForTheJob() {
        // The behaviour starts with a drag helper and state 2; kind 10 needs two runs, the first
        // posting itself again and keeping state 2, the second settling to 3.
        val behavior = SideSheetBehavior<View>().apply { i = SideSheetBehavior.DragHelper(1); h = 2 }
        val saver = sheet.SaverType(behavior, 3)
        run(saver, 10)
        assertTrue(saver.isPosted && behavior.h == 2)
        run(saver, 10)
        assertEquals(false to 3, saver.isPosted to behavior.h)
        val watcher = printing.PrintJobHolder({ _, _, error -> log += error }, null)
        // Kind 11 waits for the print job, so it runs on its own thread while the test keeps
        // idling the main looper until that thread ends; with no job the error is "Unable to
        // print".
        val thread = Thread(DispatchRunnable(watcher, 11)).apply { start() }
        while (thread.isAlive) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Unable to print"), log)
    }

    @Test
    fun textInputCommandsRestartInputAndToggleTheKeyboard() {
        val view = View(context)
        val keys = object : softinput.KeyboardController { override fun show() { log += "show" }; override fun hide() { log += "hide" } }
        // Every read of value logs "restart", so each input restart shows up in the log.
        val imm = object : Lazy<Any?> {
            override val value get() = context.getSystemService(Context.INPUT_METHOD_SERVICE).also { log += "restart" }
            override fun isInitialized() = true
        }
        val session = ui.TextInputSession(view, ui.TextInputSession.InputController(imm, view, keyboard.ControllerHolder(keys)))
        // Copies the commands into the session's buffer, runs kind 12, which consumes them and
        // leaves size 0, then logs a "|" separator.
        fun apply(vararg commands: ui.TextInputCommand) {
            commands.copyInto(session.commands.content)
            session.commands.size = commands.size
            run(session, 12)
            log += "|"
        }
        apply(StartInput)
        apply(StopInput, ShowKeyboard)
        apply(HideKeyboard)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editor = EditText(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(editor); addView(view) })
        editor.requestFocus()
        // While another editor holds focus, ShowKeyboard logs nothing, as the last empty segment
        // shows.
        apply(ShowKeyboard)
        assertEquals(listOf("restart", "show", "|", "hide", "restart", "|", "hide", "|", "|", 0), log + session.commands.size)
    }

    @Test
    fun finalizedInstancesAreReleasedAndDartIsTold() {
        val runner = dart.DartRunner()
        runner.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference") { message, reply ->
            log += codecs.PigeonCodec().decodeMessage(message)
            reply.reply(null)
        }
        val m = interop.InstanceManager(interop.InstanceManager.Listener(interop.InstanceManagerApi(runner)))
        // This reference is mapped to id 5 and enqueued; the second, unmapped reference is also
        // enqueued and must be skipped.
        val r = InstanceReference(log, m.referenceQueue).apply { enqueue() }
        m.referenceIds[r] = 5L
        m.weakInstances[5L] = r
        m.strongInstances[5L] = log
        InstanceReference(Any(), m.referenceQueue).enqueue()
        val looper = shadowOf(Looper.getMainLooper())
        // Nothing is released one millisecond before the interval; at the interval the strong
        // reference for 5 is dropped, Dart is told [5L], and the task is posted again.
        looper.idleFor(java.time.Duration.ofMillis(m.releaseInterval - 1))
        assertTrue(log.isEmpty())
        looper.idleFor(java.time.Duration.ofMillis(1))
        assertEquals(listOf(listOf(5L)), log)
        assertTrue(m.weakInstances.isEmpty() && m.strongInstances.isEmpty() && m.handler.hasCallbacks(m.releaseTask))
        // Once closed, the release task runs one more time without rescheduling itself.
        m.isClosed = true
        looper.idleFor(java.time.Duration.ofMillis(m.releaseInterval))
        assertFalse(m.handler.hasCallbacks(m.releaseTask))
    }

    @Test
    fun contentCaptureSendsDisappearAndAppearEvents() {
        val root = Any()
        // The map holds ids 3 and 20 as current nodes, while the previous set holds 1 to 10.
        val m = ContentCaptureManager(ContentCaptureManager.CaptureView(ContentCaptureManager.SemanticsOwner(root)), true, mapOf(3 to 0, 20 to 0))
        m.previousNodeIds = ContentCaptureManager.IdSet((1..10).toList().toIntArray())
        m.previousRoot = root
        run(m, 23)
        // Every previous id not in the map gets a disappear event, nine of them, and 20, which is
        // new, gets an appear event.
        assertEquals((1..10).filter { it != 3 }.map { it to VIEW_DISAPPEAR } + (20 to VIEW_APPEAR), m.sentEvents.map { it.id to it.type })
        assertEquals(Unit, m.boundsUpdates.tryReceive().getOrNull())
        val off = ContentCaptureManager(m.view, false, emptyMap())
        run(off, 23)
        // The enabled manager lays out its view once and clears its checking flag; the disabled
        // one leaves its flag set.
        assertTrue(m.view.layouts == 1 && !m.checkingForSemanticsChanges && off.checkingForSemanticsChanges)
    }

    @Test
    fun springFramesStepSettleAndEnd() {
        val h = SpringAnimator.getFrameHandler()
        h.scaleListenerHolder.first = animation.DurationScaleListener(h)
        val v = ArrayList<Float>()
        val moving = SpringAnimator(SpringForce(100.0, 200.0, 0.5)) { v += it }
        val delayed = SpringAnimator(SpringForce(1.0, 200.0, 1.0)) {}
        // This animator is marked to end with a pending position of 0.25, so the first frame emits
        // 0.25 and removes it.
        val ending = SpringAnimator(SpringForce(0.5, 200.0, 2.0)) { v += it }.apply { lastFrameTime = 1; endRequested = true; pendingPosition = 0.25f }
        val parent = Transition(0)
        val tr = Transition(300).apply { children.add(Transition(0).apply { cloneParent = parent }) }
        val seek = SeekEndListener.Controller(tr).apply { resetCallback = Runnable { log += "reset" } }
        ending.endListeners.addAll(listOf(null, SeekEndListener(seek)))
        h.callbacks.addAll(listOf(moving, null, delayed, ending))
        h.delayedStartTimes[delayed] = Long.MAX_VALUE
        // The first frame emits 0 for the moving spring and 0.25 for the ending one. The seek
        // listener records -1 then 300, runs the reset, and sends END to the parent. Null entries
        // are dropped, the null listener too, and the delayed animator stays.
        run(h, 24)
        assertEquals(listOf(0f, 0.25f, -1L, 300L, 300L, "reset", support.TransitionEvents.END, moving, delayed, 1),
            v + tr.playTimes + seek.currentPlayTime + log + parent.events + h.callbacks + ending.endListeners.size)
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16))
        run(h, 24)
        // After 16 ms the moving spring is between its ends and still moving forward.
        assertTrue(v[2] in 0.1f..99f && moving.velocity > 0)
        moving.pendingPosition = 50f
        h.durationScale = 0f
        h.callbacks.remove(delayed)
        // With a duration scale of 0 the pending position is applied at once with zero velocity,
        // the scale listener is removed, and the handler has no callbacks left.
        run(h, 24)
        assertEquals(listOf(50f, 0f, null), listOf(v.last(), moving.velocity, h.scaleListenerHolder.first))
        assertTrue(h.callbacks.isEmpty())
    }

    @Test
    fun emojiFontLoadsItsMetadataOrFails() {
        val file = emojiFontFile()
        // Code 0 means the font was fetched; any other code fails with that code in the message.
        // The callback is cleared after either outcome.
        fun load(path: String, code: Int) = EmojiProcessor(context, EmojiProcessor.FontInfo(Uri.parse("file://$path"), code)).also {
            it.callback = object : loading.CompletionCallback {
                override fun onLoaded(repository: support.MetadataRepository) { log.add(repository.metadata.get(2)) }
                override fun onFailed(error: Throwable?) { log += error!!.message }
            }
            run(it, 25)
            assertNull(it.callback)
        }
        // The metadata entry's third byte, 9, is what the loaded repository returns at index 2.
        load(file.path, 0)
        load(file.path, 1)
        load(file.path + "x", 0)
        assertEquals(listOf(9.toByte(), "fetchFonts result is not OK. (1)", "Unable to open file."), log)
    }

    @Test
    fun ephemeralKeyComesFromTheSupplier() {
        // The key provider gets the customer id and secret from the TaskRunner and wraps them in a
        // result.
        val key = kotlinx.coroutines.runBlocking { EphemeralKeyProviderAdapter(app.state.TaskRunner("cus_1", "ek_1", 17)).provideCustomerEphemeralKey() }
        assertEquals(CustomerEphemeralKey("cus_1", "ek_1"), (key as CustomerAdapter.Result).value)
    }
}
