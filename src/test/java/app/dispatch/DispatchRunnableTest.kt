/*
 * Drives DispatchRunnable, a Runnable that chooses its work from a payload and an integer kind,
 * across many Android, media, Firebase, Flutter and Stripe objects under Robolectric. K, the
 * dispatch package's three-payload variant, is driven the same way in the second class. Each case
 * builds a payload, runs one kind one or more times, then checks side effects on the payload or on
 * globals. Those globals include ShadowLog, ExecutorHolder's static fields and the main looper.
 * Work posted to the main looper only shows after idle(), so some cases assert before and after
 * idling. Task-based kinds report through TaskSource objects whose result or exception is read
 * afterwards.
 */
package app.dispatch

import analytics.AnalyticsHost
import android.app.Activity
import android.content.*
import android.media.*
import android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY as NOISY
import android.os.*
import android.telephony.TelephonyManager
import android.view.*
import android.webkit.*
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.*
import androidx.lifecycle.Lifecycle.Event.*
import androidx.lifecycle.ProcessLifecycleOwner
import app.actionmode.ActionModeHost
import app.actions.*
import app.analytics.*
import app.audio.*
import app.bandwidth.*
import app.compose.*
import app.dispatch2.*
import app.dispatch3.CrashlyticsHost
import app.events.Signal
import app.fonts.*
import app.holder.SessionState
import app.holder.SessionTimer
import app.holder.StateRef
import app.holder.ExecutorHolder as Releases
import app.media.*
import app.metadata.*
import app.queue.*
import app.serial.*
import app.session.*
import app.sync.*
import app.transition.*
import app.transport.*
import app.ui.*
import app.views.*
import appcore.FirebaseApp
import io.flutter.plugin.common.*
import collection.TaskGroup
import com.google.android.gms.internal.measurement.*
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.reactnativestripesdk.CustomPaymentMethodActivity
import com.stripe.hcaptcha.task.Task
import tasks.TaskSource
import crashcore.CrashlyticsCore
import dart.DartRunner
import dispatch.DispatchRunnable as K
import io.flutter.embedding.engine.FlutterJNI
import java.io.File
import java.nio.file.Files
import java.util.concurrent.*
import java.util.concurrent.atomic.*
import java.util.function.BiConsumer
import java.util.regex.Pattern
import listing.*
import loading.CompletionCallback
import media.TaskItem
import messaging.IntentHandler
import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.external.ExternalParser
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.*
import toolbar.*
import webview.*

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    // Every call makes a new runnable, so no per-kind state survives between runs.
    private fun run(payload: Any?, kind: Int) = DispatchRunnable(payload, kind).run()
    // Drains tasks posted to the main looper so that deferred effects become visible.
    private fun idle() = shadowOf(app.mainLooper).idle()

    // Counts recreate calls instead of recreating, so the effect of kind 3 can be observed.
    class Recreated : Activity() {
        var count = 0
        override fun recreate() { count++ }
    }

    @Test
    fun transportCaptchaQueueSignalSerial() {
        val log = mutableListOf<Any>()
        // Inline executor and runner keep everything synchronous. The backend yields two items,
        // and the callbacks log each with its count.
        val holder = ExecutorHolder(Executor { it.run() }, TransportBackend { listOf("a", "b") },
            DispatchCallbacks { c, n -> log += c to n }, GuardedRunner { it.execute() })
        // Kind 0 passes every backend item to the callbacks with count 1.
        holder.executor.execute(DispatchRunnable(holder, 0))
        assertEquals(listOf("a" to 1, "b" to 1), log)
        val task = Task().apply { callbacks += Runnable { log += "cb" } }
        // Across the run before complete is set and the run after it, the task callback fires
        // exactly once, taking log from 2 to 3 entries.
        run(task, 1); task.complete = true; run(task, 1)
        assertEquals(3, log.size)
        val queue = PendingQueue()
        // Kind 2 runs queued actions in order and stops once one sets error. The first logs 1, the
        // second sets error, and the third stays pending.
        queue.pending.addAll(listOf(QueuedAction { log += 1 }, QueuedAction { queue.error = Error() }, QueuedAction { log += 3 })); run(queue, 2)
        assertEquals(listOf(1, 1), listOf(log.last(), queue.pending.size))
        // Kind 6 on an outer Signal marks the inner signal it wraps as emitted.
        assertTrue(Signal(null).also { run(Signal(it), 6) }.emitted)
        val passes = ArrayDeque<Runnable>()
        // The first pass runs only the first task and leaves two passes queued. Draining them runs
        // the second task, so tasks never overlap and keep their order.
        SerialExecutor { passes += it }.apply { execute { log += 10 }; execute { log += 20 } }
        passes.removeFirst().run()
        assertEquals(listOf(10, 2), listOf(log.last(), passes.size))
        while (passes.isNotEmpty()) passes.removeFirst().run()
        assertEquals(20, log.last())
    }

    @Test
    fun activitiesAndViews() {
        val activity = Robolectric.buildActivity(Recreated::class.java).setup().get()
        // Kind 3 recreates only while the activity is not finishing, so the count is 1 after two
        // runs.
        run(activity, 3); activity.finish(); run(activity, 3)
        assertEquals(1, activity.count)
        // Kind 25 finishes the payment-method activity.
        assertTrue(Robolectric.setupActivity(CustomPaymentMethodActivity::class.java).also { run(it, 25) }.isFinishing)
        for ((view, kind) in listOf(ContentView(app) to 23, PanelView(app) to 24, ScrollingView(app) to 27)) {
            // After these kinds run, each view measures to its laid-out size, 200 by 100, and
            // keeps its position.
            view.layout(10, 20, 210, 120); run(view, kind)
            assertEquals(listOf(200, 100, 10, 120), listOf(view.measuredWidth, view.measuredHeight, view.left, view.bottom))
        }
        // Kind 26 requests a new layout; kind 21 removes the child from its parent.
        assertTrue(FlowTransform(app).apply { layout(0, 0, 5, 5) }.also { run(it, 26) }.isLayoutRequested)
        assertEquals(0, LinearLayout(app).apply { addView(View(app)); run(ViewRemoval(getChildAt(0)), 21) }.childCount)
        val carousel = CarouselLayoutManager().also { run(it, 12) }
        val jni = FlutterJNI().also { run(FontLoader(EngineState(it)), 10) }
        // Kind 12 refreshes the carousel keylines once, and kind 10 prefetches the font manager on
        // the engine's JNI.
        assertTrue(carousel.keylineRefreshes == 1 && jni.fontManagerPrefetched)
    }

    @Test
    fun userMetadata() {
        val dir = Files.createTempDirectory("m").toFile()
        val meta = SessionMetadata(MetadataWriter(dir), "s")
        // With no marked pending value, kind 4 writes nothing.
        run(meta, 4)
        assertFalse(File(dir, "s/user-data").exists())
        // A marked value is written as JSON to user-data under the session directory, and the mark
        // is cleared so it is not written twice.
        meta.pendingValue.set("u42", true); run(meta, 4)
        assertEquals("{\"userId\":\"u42\"}", File(dir, "s/user-data").readText()); assertFalse(meta.pendingValue.isMarked)
        val pending = AtomicReference<Any>("task")
        // Kind 5 writes the marked key store to the keys file, clears its mark and empties the
        // pending reference.
        val keys = AtomicMarkableReference(KeyValueStore().apply { entries["k"] = "v" }, true).also { run(Holder(false, it, pending, meta), 5) }
        assertNull(pending.get()); assertFalse(keys.isMarked)
        assertEquals("{\"k\":\"v\"}", File(dir, "s/keys").readText())
    }

    @Test
    fun playerEventsAndMessages() {
        val scope = TaskScope()
        val events = mutableListOf<Any>()
        scope.listeners.listeners += BiConsumer { f, e -> events += f; events += (e as EventAction).kind }
        val player = PlayerImpl(scope)
        // Kind 19 on the player, then kind 17 on the scope, emit these two flag/kind pairs in
        // order, after which the listener set is released.
        DispatchRunnable(player, 19).run(); run(scope, 17)
        assertEquals(listOf(1034, 5, 1028, 13), events)
        assertTrue(scope.listeners.released)
        // On a PlaybackReleaser, kind 19 reports flag -1 with event kind 7.
        run(PlaybackReleaser().apply { listeners += BiConsumer { f, e -> events += f; events += (e as EventCallback).kind } }, 19)
        assertEquals(listOf(-1, 7), events.takeLast(2))
        // The message constructor delivers the type and payload to the message's target and marks
        // it processed and delivered.
        val message = PlayerMessage({ t, p -> events += t; events += p }, 7, "x").also { DispatchRunnable(player, it).run() }
        assertEquals(listOf(7, "x"), events.takeLast(2)); assertTrue(message.processed && message.delivered)
        val failing = PlayerMessage({ _, _ -> throw PlaybackException("bad") }, 1, null)
        // A throwing target surfaces as a RuntimeException caused by the PlaybackException. The
        // message still counts as processed, and one error is logged.
        val error = assertThrows(RuntimeException::class.java) { DispatchRunnable(player, failing).run() }
        assertTrue(error.cause is PlaybackException && failing.processed)
        assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImplInternal").size)
    }

    @Test
    fun noisyAudioAndSessionId() {
        val player = PlayerImpl(TaskScope())
        val manager = Holder(null, app, null, null).apply { enabled = true }
        val receiver = AudioReceiver(manager, PlayerListener(player), Handler(app.mainLooper))
        // With the manager enabled, the noisy broadcast pauses playback with reason 3.
        app.registerReceiver(receiver, IntentFilter(NOISY)); app.sendBroadcast(Intent(NOISY)); idle()
        assertEquals(listOf(false, 3), listOf(player.playWhenReady, player.playWhenReadyReason))
        // With the manager disabled, kind 9 leaves playWhenReady untouched.
        player.playWhenReady = true; manager.enabled = false; run(receiver, 9)
        assertTrue(player.playWhenReady)
        // Kind 8 unregisters the receiver it holds.
        run(Holder(null, app, receiver, null), 8)
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === receiver })
        // Kind 13 sets the session id at once, but the app-side value is posted to the main looper
        // and only matches after idle().
        val state = SessionIdHolder(HandlerWrapper(Handler(app.mainLooper))).also { run(PlayerCore(it, app), 13) }
        assertTrue(state.value as Int >= 0 && state.appValue == null)
        idle()
        assertSame(state.value, state.appValue)
    }

    @Test
    fun networkTypeChange() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
        // Estimates are keyed by network type, and the sample state is set so its reset can be
        // seen.
        val meter = BandwidthMeter(app, mapOf(2 to 5000L, 0 to 700L), false).apply { sampleBytes = 64; percentile.totalWeight = 9 }
        val observer = NetworkTypeObserver().apply { networkType = 2 }
        // For type 2, kind 11 records the type, the upper-cased country and the 5000 estimate, and
        // resets the sample bytes and weight. It reports one row of [0, 64, 5000].
        run(NetworkTypeUpdate(BandwidthListener(meter), observer), 11)
        assertEquals(listOf<Any>(2, "US", 5000L, 0L, 0), listOf(meter.networkType, meter.countryCode, meter.bitrateEstimate, meter.sampleBytes, meter.percentile.totalWeight))
        assertArrayEquals(longArrayOf(0, 64, 5000), meter.reported[0])
        val resetting = BandwidthMeter(app, mapOf(0 to 700L), true)
        // With the last constructor flag true and type 1 absent from the map, the country stays
        // null and the estimate is 0.
        observer.networkType = 1; run(NetworkTypeUpdate(BandwidthListener(resetting), observer), 11)
        assertEquals(listOf<Any?>(1, null, 0L), listOf(resetting.networkType, resetting.countryCode, resetting.bitrateEstimate))
    }

    @Test
    fun composeSessionCountdown() {
        val sends = mutableListOf<Any>()
        // Kind 16 sends true once, counts one semantics check and clears the pending flag.
        val owner = ComposeOwner { sends += it }.apply { semanticsCheckPending = true }.also { run(it, 16) }
        assertEquals(listOf(listOf(true), 1, false), listOf(sends, owner.semanticsChecks, owner.semanticsCheckPending))
        val session = SessionState()
        // Kind 20 expires the session only once elapsed reaches 300000, then resets elapsed to 0;
        // 299999 is not enough.
        val timer = SessionTimer(StateRef(session)).apply { elapsedMs = 299999 }.also { run(it, 20) }
        assertFalse(session.expired)
        timer.elapsedMs = 300000; run(timer, 20)
        assertTrue(session.expired && timer.elapsedMs == 0L)
        run(DeferredAction { sends += false }, 22)
        assertEquals(listOf(true, false), sends)
        // Kind 28 sends pause on each run but sends stop only once startedCounter is 0, which also
        // sets stopSent.
        val process = ProcessLifecycleOwner().apply { pauseSent = false; stopSent = false; startedCounter = 1 }.also { run(it, 28) }
        assertEquals(listOf(ON_PAUSE), process.registry.events); assertFalse(process.stopSent)
        process.startedCounter = 0; run(process, 28)
        assertEquals(listOf(ON_PAUSE, ON_PAUSE, ON_STOP), process.registry.events); assertTrue(process.stopSent)
        // Kind 29 counts down from 2 and completes on the second run; kind 40 then records an
        // IllegalStateException as the failure.
        val countdown = LockedHolder(2).also { run(it, 29) }
        assertFalse(countdown.completed)
        run(countdown, 29); assertTrue(countdown.completed)
        run(countdown, 40); assertTrue(countdown.failure is IllegalStateException)
    }
}

@RunWith(RobolectricTestRunner::class)
class LambdaDispatchRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds a K with three payloads and the kind, and runs it at once.
     */
    private fun run(a: Any?, b: Any?, c: Any?, kind: Int) = K(a, b, c, kind).run()

    @Test
    fun queueUpdateAndActionMode() {
        val scope = TaskScope()
        val (p1, p2) = listOf(TaskItem("a"), TaskItem("b"))
        scope.player = object : dispatch.PlayerController { override fun currentState() = "T"; override fun currentPeriodUid() = "b" }
        // Kind 0 fills the builder with the queue and its head. The selected and current items are
        // both p2, the item whose uid matches the current period "b", and the timeline is taken
        // from the player.
        run(dispatch.TaskState(scope), TaskGroup(listOf(p1, p2)), p2, 0)
        val t = scope.builder
        assertEquals(listOf(listOf(p1, p2), p1, p2, p2, "T"), listOf(t.queue, t.head, t.selected, t.current, t.timeline))
        val view = View(app).also { Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(it) }
        var destroyed = false
        val callback = object : ActionModeCallback {
            override fun onCreateActionMode(m: ActionMode?, u: Menu?) = true
            override fun onPrepareActionMode(m: ActionMode?, u: Menu?) = true
            override fun onActionItemClicked(m: ActionMode?, i: MenuItem?) = false
            override fun onDestroyActionMode(m: ActionMode?) { destroyed = true }
        }
        // Kind 1 starts an action mode with the callback; DispatchRunnable kind 18 finishes it,
        // which calls onDestroyActionMode.
        val host = ActionModeHost(view).also { run(it, callback, null, 1) }
        assertNotNull(host.actionMode)
        DispatchRunnable(host, 18).run()
        assertTrue(destroyed)
        // With no callback, the closer in the third slot runs and resets destroyed.
        run(ActionModeHost(view), null, ActionModeCloser { destroyed = false }, 1)
        assertFalse(destroyed)
    }

    @Test
    fun audioAndAnalytics() {
        val track = AudioTrack(3, 8000, 4, 2, 4096, 1)
        val flags = mutableListOf<Int>()
        val releaser = PlaybackReleaser().apply { listeners += BiConsumer { f, _ -> flags += f } }
        val executor = Executors.newSingleThreadExecutor()
        // ExecutorHolder's statics are global. Two kind-2 runs release the track, and once the
        // count is used up the executor is shut down and cleared.
        Releases.activeCount = 2; Releases.executor = executor
        repeat(2) { run(track, Handler(app.mainLooper), releaser, 2) }
        assertTrue(executor.isShutdown && Releases.executor == null && track.state == AudioTrack.STATE_UNINITIALIZED)
        shadowOf(app.mainLooper).idle()
        // Each release posts its listener call to the main looper, so the two -1 flags appear only
        // after idling.
        assertEquals(listOf(-1, -1), flags)
        val service = MeasurementService()
        val r = List(2) { TaskSource() }
        // Kind 3 sets the user id through the host and completes the source. A null host completes
        // it with a NullPointerException instead of throwing.
        run(AnalyticsHost(FirebaseAnalytics(MeasurementQueue(service))), "u-1", r[0], 3); run(null, "u-1", r[1], 3)
        assertTrue(r[0].complete && r[0].exception == null && r[1].exception is NullPointerException)
        // The measurement call arrives on another thread, so the test polls for up to about a
        // second.
        for (i in 0..100) if (service.calls.isEmpty()) Thread.sleep(10)
        assertEquals(listOf(listOf("CommandTask", "u-1")), service.calls)
    }

    @Test
    fun crashlytics() {
        CrashlyticsCore.getInstance().collectionEnabled = null
        val r = List(6) { TaskSource() }
        // Kind 4 gives a true-valued map for the default app, an empty map for another app and an
        // IllegalStateException for a deleted one.
        run(CrashlyticsHost(), r[0], FirebaseApp("[DEFAULT]"), 4)
        run(null, r[1], FirebaseApp("other"), 4)
        run(null, r[2], FirebaseApp("gone").apply { deleted = true }, 4)
        // Kind 5 stores the enabled flag globally. A missing key or a non-boolean value fails the
        // source with NullPointerException or ClassCastException.
        run(null, mapOf("enabled" to false), r[3], 5); run(null, mapOf<String, Any>(), r[4], 5)
        run(null, mapOf("enabled" to "yes"), r[5], 5)
        val key = "isCrashlyticsCollectionEnabled"
        assertEquals(listOf(mapOf(key to true), mapOf(), null, mapOf(key to false)), r.take(4).map { it.result })
        assertEquals(false, CrashlyticsCore.getInstance().collectionEnabled)
        assertEquals(listOf(null, null, IllegalStateException::class.java, null, NullPointerException::class.java, ClassCastException::class.java),
            r.map { it.exception?.javaClass })
    }

    @Test
    fun fragmentRowIntent() {
        val container = FrameLayout(app)
        val child = View(app).also { container.addView(it); container.startViewTransition(it); container.removeView(it) }
        val operation = Operation()
        // Kind 6 ends the pending transition of a removed child, detaching it, and completes the
        // operation that owns the effect.
        run(container, child, AnimationEffect(AnimationInfo(operation)).also { operation.effects += it }, 6)
        assertTrue(child.parent == null && operation.complete)
        val adapter = ListAdapter(ListLayout(ItemCache()))
        val row = ViewHolderState(adapter)
        fun item(info: Any?) = object : ItemHost { override fun info() = info; override fun key() = "K" }
        // Kind 8 sets the row label, caches the item's info under its key, marks the adapter dirty
        // and refreshes it.
        run(StateHost(RowOwner(row)), "Pay", item("I"), 8)
        assertEquals(listOf("Pay", mapOf("K" to "I"), true, 1), listOf(row.label, adapter.layout.cache.items, adapter.dirty, adapter.refreshes))
        // With a null label and null info the label is cleared and dirty stays false, but a
        // refresh still happens.
        adapter.dirty = false; run(StateHost(RowOwner(row)), null, item(null), 8)
        assertEquals(listOf(null, false, 2), listOf(row.label, adapter.dirty, adapter.refreshes))
        val intents = mutableListOf<Intent?>()
        val r = List(2) { TaskSource() }
        // Kind 9 forwards the intent and completes the source. A null handler makes run throw, yet
        // its source is still completed.
        run(IntentHandler { intents += it }, Intent("x"), r[0], 9)
        assertThrows(NullPointerException::class.java) { run(null, Intent("y"), r[1], 9) }
        assertTrue(intents.single()!!.action == "x" && r.all { it.complete })
    }

    @Test
    fun dartAndWebView() {
        val dart = DartRunner()
        val sent = mutableListOf<Any?>()
        dart.setMessageHandler("calls") { m, _ -> sent.add(StandardMethodCodec.INSTANCE.decodeMethodCall(m).run { listOf(method, arguments) }) }
        // Kind 10 invokes the named method with its arguments on the channel, encoded with the
        // standard method codec.
        run(MethodChannel(dart, "calls", StandardMethodCodec.INSTANCE, null), "onMessage", mapOf("a" to 1), 10)
        assertEquals(listOf(listOf("onMessage", mapOf("a" to 1))), sent)
        for (method in listOf("onReceivedClientCertRequest", "requestLoading"))
            // Fake Pigeon handlers record the method name and decoded arguments, then reply with
            // an empty list.
            dart.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method") { m, reply ->
                sent.add(method); sent.add(StandardMessageCodec.INSTANCE.decodeMessage(m))
                reply.reply(StandardMessageCodec.INSTANCE.encodeMessage(listOf<Any>()))
            }
        val manager = interop.InstanceManager(interop.InstanceManager.Listener(null))
        val proxy = WebViewClientProxy(WebViewClientApi(ProxyApiRegistrar(dart, manager)))
        val view = WebView(app)
        val cert = object : ClientCertRequest() {
            override fun getKeyTypes() = null; override fun getPrincipals() = null; override fun getHost() = "h"
            override fun getPort() = 1; override fun proceed(k: java.security.PrivateKey?, c: Array<out java.security.cert.X509Certificate>?) {}
            override fun ignore() {}; override fun cancel() {}
        }
        // Proxy answers equals by identity and every no-argument call with 1, so it can serve as a
        // map key in the identifier table.
        val load = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { p, _, a -> if (a == null) 1 else a[0] === p }
        // With no identifiers registered, kind 11 sends nothing and logs one missing-instance
        // error.
        run(proxy, view, cert, 11)
        assertTrue(sent.size == 1 && ShadowLog.getLogsForTag("missing-instance-error").size == 1)
        // Registering ids 0 to 3 lets the callbacks send instance ids in place of objects.
        listOf(proxy, view, cert, load).forEachIndexed { i, it -> manager.identifiers[it] = i.toLong() }
        run(proxy, view, cert, 11); run(proxy, view, load, 12)
        // Kinds 11 and 12 send [client, view, request] ids to their Pigeon channels.
        assertEquals(listOf("onReceivedClientCertRequest", listOf(0L, 1L, 2L), "requestLoading", listOf(0L, 1L, 3L)), sent.drop(1))
    }

    @Test
    fun parserAndEmoji() {
        val parser = ExternalParser().apply { metadataPatterns[Pattern.compile("Duration: (\\S+)")] = "duration" }
        // Kind 13 matches each pattern against the output lines and stores the captured group
        // under the mapped key.
        val metadata = Metadata().also { run(parser, "x\nDuration: 5s\n".byteInputStream(), it, 13) }
        assertEquals(mapOf("duration" to listOf("5s")), metadata.values)
        val failures = mutableListOf<Throwable>()
        val callback = object : CompletionCallback { override fun onLoaded(r: MetadataRepository) {}; override fun onFailed(e: Throwable?) { failures += e!! } }
        // Without a font provider, kind 14 fails the callback with the provider message and shuts
        // the executor down.
        val missing = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue()).also { run(EmojiCompatHost(app), callback, it, 14) }
        assertTrue(failures[0].message!!.startsWith("EmojiCompat font provider") && missing.isShutdown)
        val info = android.content.pm.ProviderInfo().apply {
            authority = "fonts.emoji"; packageName = "com.fonts"; name = FontProvider::class.java.name
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.fonts"; flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM }
        }
        // Registers a system provider that answers the emoji font intent, so the lookup in kind 14
        // succeeds.
        shadowOf(app.packageManager).run { addOrUpdateProvider(info); addIntentFilterForProvider(ComponentName("com.fonts", info.name), IntentFilter("androidx.content.action.LOAD_EMOJI_FONT")) }
        Robolectric.buildContentProvider(FontProvider::class.java).create(info)
        val loaded = mutableListOf<Byte>()
        val done = object : CompletionCallback { override fun onLoaded(r: MetadataRepository) { loaded += r.metadata.get(2) }; override fun onFailed(e: Throwable?) { failures += e!! } }
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue()).also { run(EmojiCompatHost(app), done, it, 14) }
        // Loading finishes on the executor; the callback gets one value read from the font, and
        // failures keeps only the earlier entry.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf(9.toByte()), loaded); assertEquals(1, failures.size)
    }

    /**
     * Serves the emoji font file read-only for any URI; every other operation does nothing.
     */
    class FontProvider : ContentProvider() {
        private val font = app.dispatch4.emojiFontFile()
        override fun openFile(uri: android.net.Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(u: android.net.Uri) = null
        override fun insert(u: android.net.Uri, v: ContentValues?) = null
        override fun delete(u: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: android.net.Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
