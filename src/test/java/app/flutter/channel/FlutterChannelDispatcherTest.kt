/*
 * Exercises FlutterChannelDispatcher, aliased FCD, across the many roles its constructor arguments
 * select, usually a value paired with an integer kind. These roles cover method-channel handlers
 * for platform, text input, cursor, process-text and spell-check calls, and an accessibility
 * message handler. They also cover surface, insets and content-info wrappers, animation specs,
 * text-span decoding, pointer tracking, list prefetch, path parsing, and wallet and logging
 * callbacks. Channel calls go through send, which registers a handler on a DartRunner, encodes the
 * method call with the chosen codec and collects every decoded reply. Robolectric supplies the
 * activity, views and shadows that the assertions read back.
 */
package app.flutter.channel

import adapters.MultiHolder
import analytics.EventLoggerImpl
import android.content.ClipData
import android.content.Intent
import android.graphics.Insets
import android.graphics.Rect
import android.os.*
import android.util.Base64
import android.view.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.l_2
import animation.*
import boxes.ValueBox
import io.flutter.plugin.common.*
import dart.DartRunner
import embedding.SurfaceViewHolder
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugin.editing.*
import io.flutter.view.*
import jose.SignatureHeader
import lazylist.*
import net.valsarex.MainActivity
import org.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import pathnodes.*
import pointer.*
import prefetch.*
import processtext.TextActionsHandler
import shared.PlatformChannelHost
import state.HandlerHolder
import support.PaymentCardRequest
import tasks.TaskSource
import viewcompat.*
import wallet.*
import wrappers.SpecWrapper
import java.util.concurrent.CountDownLatch

private typealias FCD = FlutterChannelDispatcher

@RunWith(RobolectricTestRunner::class)
class FlutterChannelDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()

    // The replies to a call on a channel, through the engine's messenger.
    private fun send(h: MethodChannel.MethodCallHandler?, codec: MethodCodec, method: String, args: Any? = null, r: DartRunner = DartRunner(), name: String = "c"): String {
        // A null handler leaves in place whatever handler the runner already has on that channel.
        // This is how the platform test reaches the activity's own flutter/platform handler.
        h?.let { MethodChannel(r, name, codec, null).setMethodCallHandler(it) }
        val out = mutableListOf<Any?>()
        // Replies are decoded as envelopes. In these assertions a success shows as a one-element
        // list and an error as [code, message, details], while a null reply stays null.
        r.send(name, codec.encodeMethodCall(method, args)) { out += it?.let(codec::decodeEnvelope) }
        // If the callback never fires, out stays empty and the result is "". So "" means no reply
        // at all, which is different from the string "null".
        return out.joinToString("|")
    }

    @Test
    fun platformChannel() {
        // A fully set-up activity is used so that its engine already has the platform channel
        // handler registered.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val json = JSONMethodCodec.INSTANCE
        fun call(method: String, args: Any? = null) = send(null, json, method, args, activity.engine.dartRunner, "flutter/platform")
        assertEquals("[null]", call("Clipboard.setData", JSONObject("""{"text":"hi"}""")))
        assertEquals("""[{"text":"hi"}]|[{"value":true}]""", call("Clipboard.getData", "text/plain") + "|" + call("Clipboard.hasStrings"))
        // An unsupported MIME type comes back as an error envelope that names the format, not as
        // an empty success.
        assertEquals("""["error","No such clipboard content format: text\/html",null]""", call("Clipboard.getData", "text/html"))
        // A data object without "text" passes the JSONException message through the error envelope
        // instead of throwing out of the handler.
        assertEquals("""["error","JSON error: No value for text",null]""", call("Clipboard.setData", JSONObject()))
        call("SystemChrome.setPreferredOrientations", JSONArray("""["DeviceOrientation.portraitUp"]"""))
        call("SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersive")
        // Neither call's reply matters. Their effects are read back from the activity as the
        // requested orientation and the decor view's system UI visibility flags.
        assertEquals(1 to 3846, activity.requestedOrientation to activity.window.decorView.systemUiVisibility)
        call("Share.invoke", "hi")
        // The started activity's intent carries the actual share intent as its EXTRA_INTENT, and
        // that inner intent holds the shared text.
        assertEquals("hi", shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // An unknown method is answered with a null reply.
        assertEquals("null", call("Nope"))
        // The kind-22 dispatcher sends no reply at all for SystemNavigator.pop, so nothing is
        // collected.
        assertEquals("", send(FCD(PlatformChannelHost(), 22), json, "SystemNavigator.pop"))
    }

    @Test
    fun textInputChannel() {
        val plugin = TextInputPlugin(View(context))
        val h = FCD(HandlerHolder(CallbackAdapter(plugin)), 19)
        val json = JSONMethodCodec.INSTANCE
        // setClient takes [clientId, configuration] and answers with a null success.
        assertEquals("[null]", send(h, json, "TextInput.setClient", JSONArray("""[7,{"inputType":{"name":"TextInputType.text"}}]""")))
        assertEquals(2 to 7, plugin.e.type to plugin.e.id)
        // A one-element array fails when index 1 is read. The out-of-bounds message is returned in
        // the error envelope instead of escaping the handler.
        assertEquals("""["error","Index 1 out of range [0..1)",null]""", send(h, json, "TextInput.setClient", JSONArray("[7]")))
        // The 16 values form a column-major matrix whose translation 10, 20 sits in elements 12
        // and 13. A 100 by 40 box therefore lands at Rect(10, 20, 110, 60).
        send(h, json, "TextInput.setEditableSizeAndTransform", JSONObject("""{"width":100,"height":40,"transform":[1,0,0,0,0,1,0,0,0,0,1,0,10,20,0,1]}"""))
        assertEquals(Rect(10, 20, 110, 60), plugin.m)
        // A three-value transform fails at the first missing index, 3.
        assertEquals("""["error","Index 3 out of range [0..3)",null]""", send(h, json, "TextInput.setEditableSizeAndTransform", JSONObject("""{"width":1,"height":1,"transform":[1,2,3]}""")))
        send(h, json, "TextInput.show")
        assertTrue(shadowOf(plugin.b).isSoftInputVisible)
        send(h, json, "TextInput.setPlatformViewClient", JSONObject("""{"platformViewId":5}"""))
        // The client type is sampled between setPlatformViewClient and clearClient so that both
        // transitions can be checked afterwards.
        val target = plugin.e.type
        send(h, json, "TextInput.clearClient")
        assertTrue(target == 4 && plugin.e.type == 1 && plugin.f == null)
        // A holder without a plugin gives no reply to TextInput.hide.
        assertEquals("", send(FCD(HandlerHolder(null), 19), json, "TextInput.hide"))
    }

    @Test
    fun standardCodecChannels() {
        val std = StandardMethodCodec.INSTANCE
        val cursor = FCD(ValueBox(CallbackAdapter(View(context))), 21)
        // The cursor handler reads "kind" from a map argument and answers true.
        assertEquals("[true]", send(cursor, std, "activateSystemCursor", mapOf("kind" to "click")))
        // A bare string in place of the map is reported as an error whose message starts with
        // "Unhandled error: ".
        assertTrue(send(cursor, std, "activateSystemCursor", "click").startsWith("[error, Unhandled error: "))
        // Unknown cursor methods get no reply at all. The process-text channel differs and answers
        // unknown methods with null.
        assertEquals("", send(cursor, std, "other"))
        val texts = object : TextActionsHandler {
            override fun queryActions() = mapOf("a/.T" to "T")
            // Only read-only requests succeed, so the non-read-only path shows a thrown exception
            // becoming an error envelope.
            override fun processAction(id: String?, text: String?, readOnly: Boolean, result: MethodChannel.Result) =
                if (readOnly) result.success("$id:$text") else throw IllegalStateException("busy")
        }
        val process = FCD(HandlerHolder(texts), 23)
        // processTextAction takes [id, text, readOnly], so read-only "a", "hi" answers "a:hi".
        assertEquals("[{a/.T=T}]|[a:hi]", send(process, std, "ProcessText.queryTextActions") + "|" + send(process, std, "ProcessText.processTextAction", listOf("a", "hi", true)))
        assertEquals("[error, busy, null]|null", send(process, std, "ProcessText.processTextAction", listOf("a", "b", false)) + "|" + send(process, std, "x"))
        val checker = SpellCheckPlugin()
        val spell = FCD(ValueBox(checker), 25)
        // The first request gets no immediate reply. It stays pending while the plugin keeps its
        // locale and text.
        assertEquals("", send(spell, std, "SpellCheck.initiateSpellCheck", listOf("en_US", "helo")))
        assertEquals("en_US helo", checker.locale + " " + checker.text)
        // A second request while the first is still pending is refused with an error.
        assertEquals("[error, Previous spell check request still pending., null]|null", send(spell, std, "SpellCheck.initiateSpellCheck", listOf("en", "x")) + "|" + send(spell, std, "x"))
    }

    @Test
    fun accessibilityScribeKeyEvent() {
        val runner = DartRunner()
        val bridge = AccessibilityBridge(View(context))
        // channelHandler is a mutable field, so the test can clear it later and check that
        // messages are no longer acted on.
        val holder = MultiHolder().apply { channelHandler = AccessibilityMessageHandler(bridge) }
        SpecWrapper(runner, "a", StandardMessageCodec.INSTANCE, null).setHandler(FCD(holder, 17))
        val replies = mutableListOf<Any?>()
        fun msg(vararg m: Pair<String, Any>) = runner.send("a", StandardMessageCodec.INSTANCE.encodeMessage(mapOf(*m))) { replies += it }
        // Only tap and focus carry a node id. longPress without one and the unknown type "x" must
        // not produce an accessibility event.
        msg("type" to "tap", "nodeId" to 7); msg("type" to "focus", "nodeId" to 3); msg("type" to "longPress"); msg("type" to "x")
        holder.channelHandler = null
        // With the handler cleared, this tap must not produce an event, yet it still gets a reply.
        msg("type" to "tap", "nodeId" to 1)
        // All five messages, handled or not, get a null reply.
        assertEquals(listOf(null, null, null, null, null), replies)
        // Tap and focus become AccessibilityEvent types 1 (view clicked) and 8 (view focused), in
        // message order.
        assertEquals(listOf(1, 8), bridge.sent.map { it.eventType })
        // Constructing an FCD from the runner is what makes flutter/scribe answer; its target is a
        // text-input plugin.
        FCD(runner).target = TextInputPlugin(View(context))
        assertEquals("[false]", send(null, JSONMethodCodec.INSTANCE, "Scribe.isFeatureAvailable", null, runner, "flutter/scribe"))
    }

    @Test
    fun surfaceInsetsContentInfo() {
        val view = View(context)
        val holder = SurfaceViewHolder(view, "shown")
        val (surface, r1, r2) = Triple(FCD(holder, 1), FlutterRenderer(), FlutterRenderer())
        surface.attachRenderer(r1)
        // resume registers the holder's listener, labelled "shown", on the renderer that is
        // currently attached.
        surface.resume()
        assertEquals(listOf("shown"), r1.listeners)
        // Attaching a second renderer takes the listener off the first. The new renderer gets none
        // until resume runs again.
        surface.attachRenderer(r2)
        assertTrue(r1.listeners.isEmpty() && r2.listeners.isEmpty() && holder.renderer === r2)
        // Detaching clears the holder's renderer and hides the view by setting its alpha to 0.
        surface.detachRenderer()
        assertTrue(view.alpha == 0f && holder.renderer == null)
        val layout = CoordinatorLayout(context)
        val insets = WindowInsetsWrapper(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 63, 0, 0)).build())
        // The insets listener hands back the same insets object it received.
        assertSame(insets, FCD(layout, 1).onInsetsApplied(layout, insets))
        assertTrue(layout.Q === insets && layout.R && !layout.willNotDraw())
        // Insets without the top inset undo the earlier state, so the layout returns to
        // willNotDraw.
        FCD(layout, 1).onInsetsApplied(layout, WindowInsetsWrapper(WindowInsets.Builder().build()))
        assertTrue(!layout.R && layout.willNotDraw())
        val info = ContentInfo.Builder(ClipData.newPlainText("l", "hi"), 1).setFlags(1).build()
        val c = FCD(info)
        // toString wraps the platform ContentInfo's own string.
        assertEquals("ContentInfoCompat{$info}", "$c")
    }

    @Test
    fun springDecayTextUnits() {
        val spec = FCD(1f, 1500f, ValueVector(0.01f, 0.01f))
        // Component 0 travels from 0 to 100 and component 1 starts and ends at 10, all starting
        // from zero velocity.
        val (a, b, v) = Triple(ValueVector(0f, 10f), ValueVector(100f, 10f), ValueVector(0f, 0f))
        val nanos = spec.durationOf(a, b, v)
        // At time 0 the value is the start, 0. At the computed duration component 0 rounds to its
        // target of 100. Halfway through, component 1 is still 10 because its start equals its
        // target, and the end velocity is 0.
        assertEquals(listOf(false, 0f, 100f, 10f, 0f), listOf(spec.isInfinite(), FCD(1f, 1500f, null).valueAt(0, a, b, v).valueAt(0),
            Math.round(spec.valueAt(nanos, a, b, v).valueAt(0)).toFloat(), spec.valueAt(nanos / 2, a, b, v).valueAt(1), spec.endVelocity(a, b, v).valueAt(0)))
        // A decay spec built from a screen density of 2 derives its physical coefficient from that
        // density; the check allows a tolerance of 0.1.
        assertEquals(103780.4f, (FCD(units.ScreenDensity { 2f }).target as DecayParams).physicalCoefficient, 0.1f)
        val p = Parcel.obtain()
        // Two longs are written, then pairs of a byte and a float, ending with a lone byte. The
        // marshalled parcel reaches the reader as a Base64 string.
        p.writeLong(0x10); p.writeLong(0x4f); p.writeByte(1); p.writeFloat(14f); p.writeByte(2); p.writeFloat(1f); p.writeByte(3)
        val span = FCD(Base64.encodeToString(p.marshall(), 0))
        // The reads consume the stream in order. The final readTextUnit has only a tag byte with
        // no float after it and yields TextUnits.UNSPECIFIED.
        assertEquals(listOf(0x11L, 0x4fL, 0x141600000L, 0x23f800000L, units.TextUnits.UNSPECIFIED),
            listOf(span.readColor(), span.readColor(), span.readTextUnit(), span.readTextUnit(), span.readTextUnit()))
    }

    @Test
    fun pointersPrefetch() {
        // Kind 16 keeps per-pointer state between batches, keyed by pointer id, so the second
        // batch can report what the first one left.
        val tracker = FCD(16)
        fun batch(t: Long, down: Boolean) = tracker.trackPointerChanges(PlatformChannelHost().apply {
            entries = listOf(RawPointerEvent(3, t, 5, 50, down, 1f, 1, null, 0, 5)) }) { it + 1 }.changes.get(3)
        assertEquals(PointerChange(3, 100, 5, true, 1f, 100, 5, false, 1, null, 0, 5), batch(100, true))
        // The up event reports the first batch's time, 100, and its down state, true, as its
        // previous values.
        assertEquals(PointerChange(3, 116, 5, false, 1f, 100, 51, true, 1, null, 0, 5), batch(116, false))
        // Once the pointer is up, its entry is removed and the tracker's map is empty.
        assertTrue((tracker.target as sparse.LongMap).map.isEmpty())
        val state = ListState()
        state.measureResult.value = MeasureResult(77)
        val prefetcher = FCD(state, 1)
        // Without a scheduler in the prefetch state, schedulePrefetch returns the shared no-op
        // handle instead of queuing anything.
        assertSame(NoOpHandle.INSTANCE, FCD.schedulePrefetch(prefetcher, 5))
        val scheduler = ViewPrefetchScheduler(View(context))
        state.prefetchState.schedulerBox = ListState.SchedulerBox().apply { this.scheduler = scheduler }
        // With a scheduler installed, a real request is returned, and it carries the measured
        // constraint value 77.
        val request = FCD.schedulePrefetch(prefetcher, 5) as PrefetchRequest
        // Turning on prioritized changes how the next request is queued; the queue ends up holding
        // priorities 1 and 0 in that order.
        state.prioritized = true
        FCD.schedulePrefetch(prefetcher, 6)
        assertTrue(scheduler.posted && request.constraints.value == 77L)
        assertEquals(listOf(1, 0), scheduler.queue.map { it.priority })
    }

    @Test
    fun pathData() {
        fun parse(d: String) = FCD.parsePathData(FCD(FloatArray(4), 1), d)
        assertEquals(listOf(MoveAbs(10f, 10f), LineAbs(20f, 20f), CloseCommand.INSTANCE), parse(" M10 10L20 20z "))
        // Extra pairs after m continue as relative lines, so "m1 2 3 4" yields MoveRel then
        // LineRel. Numbers can run together, so "1e2-3" reads as 100 and -3.
        assertEquals(listOf(MoveRel(1f, 2f), LineRel(3f, 4f), MoveAbs(100f, -3f)), parse("m1 2 3 4 5M1e2-3"))
        val arc = ArcRel(25f, 25f, -30f, false, true, 50f, -25f)
        // Arc flags are single digits that need no separator, so "0150-25" reads as flags 0 and 1,
        // then 50 and -25. The second set of numbers repeats the arc command implicitly.
        assertEquals(listOf(arc, arc), parse("a25 25 -30 0150-25 25 25 -30 0150-25"))
        // A move with only one coordinate produces no command and raises no error.
        assertEquals(emptyList<Any>(), parse("M1"))
        // An unknown command letter raises IllegalArgumentException naming the offending text.
        assertEquals("Unknown command for: b", assertThrows(IllegalArgumentException::class.java) { parse("b1 2") }.message)
    }

    @Test
    fun walletCritListeners() {
        val seen = mutableListOf<Any?>()
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Only the first transaction is recorded. Any later one throws RemoteException
                // instead of adding to seen.
                if (seen.isNotEmpty()) throw RemoteException()
                data.enforceInterface("wallet.IWalletService")
                // The values are read in the order the proxy writes them: two ints, the bundle's
                // "k" entry, then the callback binder.
                return seen.addAll(listOf(code, flags, data.readInt(), data.readInt(), data.readBundle(null)!!.getString("k"), data.readStrongBinder()))
            }
        }
        val client = WalletClient(Bundle().apply { putString("k", "v") }, WalletServiceProxy(service))
        val call = FCD(PaymentCardRequest(), 1)
        call.accept(client, TaskSource())
        call.accept(client, TaskSource())
        // The callback binder is compared by its kind rather than by identity.
        assertEquals(listOf(24, 1, 1, 1, "v", 1), seen.take(5) + (seen[5] as WalletCallbacks).kind)
        fun crit(vararg names: String, deferred: FlutterChannelDispatcher = FCD(7)) =
            deferred.supportsCriticalParams(SignatureHeader(if (names.isEmpty()) null else names.toSet()))
        // No critical names and b64 alone are supported, but exp alone is not. A deferred set that
        // contains exp lets b64 plus exp through.
        assertEquals(listOf(true, true, false, true), listOf(crit(), crit("b64"), crit("exp"), crit("b64", "exp", deferred = FCD(setOf("exp"), 1))))
        val (logger, latch) = EventLoggerImpl() to CountDownLatch(1)
        // A null bundle must still produce one logged event.
        FCD(logger, 1).onBundle(null)
        // Completing the task counts the latch down from 1 to 0.
        FCD(latch, 1).onComplete(tasks.PendingTask(null))
        val store = FCD(27).target as l_2
        assertEquals(listOf("clx", "_ae", null, 0L, true, true), logger.events[0].toList() + latch.count + store.F + store.managing)
    }
}
