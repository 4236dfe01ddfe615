/*
 * Exercises TaggedHolder across the roles its constructor arguments select. These include an
 * MP4-embedded WebVTT sample parser, a reader of notification parameters stored as strings in a
 * Bundle, and a reply for permission results. They also include a client-request helper, a media
 * codec enqueuer, emoji font state, a rank-ordered state cell, and small chunk, scope, overlay,
 * DTMF and menu helpers. Subtitle input is built from nested size-prefixed boxes and fed through
 * parse, which also checks that every parsed event carries the same fixed timing.
 */
package app.holder

import android.content.res.Resources
import android.graphics.Typeface
import android.media.*
import android.os.*
import android.text.*
import android.text.Layout.Alignment.*
import android.text.style.StyleSpan
import android.view.*
import androidx.appcompat.widget.*
import androidx.fragment.app.FragmentMenuProvider
import api.Request
import io.flutter.plugin.common.*
import chunks.Chunk
import client.*
import common.ValueConsumer
import compat.SupportBridge
import config.ConnectionConfig
import cue.CueResult
import emoji.ImmediateFuture
import menu.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowMediaCodec
import overlay.ParcelConfig
import pending.TaskHolder
import progress.*
import runtime.*
import subtitle.*
import tasks.TaskSource
import toolbarhost.*
import viewhost.*
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.*

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    // A box is a 4-byte big-endian total size, counting those 4 bytes, then the type and the
    // concatenated children. For example, an empty "vtte" box is 8 bytes and its size field is 8.
    private fun box(type: String, vararg kids: ByteArray) =
        kids.fold(type.toByteArray()) { a, k -> a + k }.let { ByteBuffer.allocate(4 + it.size).putInt(4 + it.size).put(it).array() }

    private fun parse(vararg boxes: ByteArray): List<CueResult> {
        // Four zero bytes lead the data and the parse starts at offset 4, so the offset and length
        // arguments really are honoured.
        val data = boxes.fold(ByteArray(4), ByteArray::plus)
        lateinit var event: SubtitleEvent
        TaggedHolder(0).parse(data, 4, data.size - 4, SubtitleInput(), object : ValueConsumer {
            override fun accept(value: Any?) { event = value as SubtitleEvent }
        })
        // Start time and duration must both be -Long.MAX_VALUE on every parse, so a sample
        // contributes no timing of its own.
        assertEquals(listOf(-Long.MAX_VALUE, -Long.MAX_VALUE), listOf(event.startTimeUs, event.durationUs))
        return event.cues
    }

    // Only the message is returned, so tests can compare the exact error text.
    private fun thrown(f: () -> Unit) = assertThrows(Exception::class.java, f).message

    private fun CueResult.fields() = listOf(text.toString(), textAlignment, line, lineType, lineAnchor, position, positionAnchor, size)

    @Test
    fun mp4VttSampleBecomesCues() {
        // "align:end" becomes ALIGN_OPPOSITE. "line:30%,end" becomes a fractional line of 0.3 with
        // an end anchor, "position:10%,line-left" becomes 0.1 with a start anchor, and "size:50%"
        // becomes 0.5. In the payload, <b> and <i> turn into style spans, &amp; becomes &, and the
        // outer spaces are trimmed.
        val cues = parse(
            box("vttc", box("sttg", "align:end line:30%,end position:10%,line-left size:50%".toByteArray()), box("payl", " <b>Hi</b> &amp; <i>you ".toByteArray())),
            box("vtte"), box("vttc"), box("vttc", box("sttg", "line:-2 align:start position:x%".toByteArray())))
        assertEquals(listOf("Hi & you", ALIGN_OPPOSITE, .3f, 0, 2, .1f, 0, .5f), cues[0].fields())
        val t = cues[0].text as Spanned
        // The spans cover "Hi" at 0 to 2 in bold and "you" at 5 to 8 in italic, which are offsets
        // into the trimmed text.
        assertEquals(listOf(Typeface.BOLD, 0, 2, Typeface.ITALIC, 5, 8), t.getSpans(0, 8, StyleSpan::class.java).flatMap { listOf(it.style, t.getSpanStart(it), t.getSpanEnd(it)) })
        // A cue with neither settings nor payload gets defaults: centred text, no line, position
        // 0.5 anchored in the middle, and full size.
        assertEquals(listOf("", ALIGN_CENTER, null, 0, 0, .5f, 1, 1f), cues[1].fields())
        // "line:-2" is a line number rather than a percentage, so the line type changes. With
        // align:start the default position is 0, and the unparsable "position:x%" leaves it at 0.
        assertEquals(listOf("", ALIGN_NORMAL, -2f, 1, 0, 0f, 0, 1f), cues[2].fields())
        // The empty vtte box adds no cue, so three vttc boxes give three cues, and no boxes give
        // none.
        assertEquals(listOf(3, 0), listOf(cues.size, parse().size))
        // Only the 4-byte size field is present, not a full 8-byte header, so the parse fails.
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", thrown { parse(byteArrayOf(0, 0, 0, 9)) })
    }

    private fun params(vararg kv: Pair<String, String>) = TaggedHolder(Bundle().apply { kv.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationParamsReadTheBundle() {
        // The key gcm.n.title is found under its gcm.notification.title form. For b, where both
        // forms exist, the gcm.n value "B" wins over "X".
        val p = params("gcm.notification.title" to "Hi", "gcm.n.b" to "B", "gcm.notification.b" to "X", "gcm.n.light_settings" to "[\"#FF0000\",100,200]",
            "gcm.n.vibrate_timings" to "[100,200]", "gcm.n.event_time" to "123", "c" to "7", "s" to "TRUE", "google.c.a.e" to "1", "from" to "f")
        // Integers and booleans are parsed from strings, where "TRUE" counts as true and a missing
        // key as false.
        assertEquals(listOf("Hi", "B", 123L, 7, true, false), listOf(p.getStringParam("gcm.n.title"), p.getStringParam("gcm.n.b"), p.getEventTime(), p.getInteger("c"), p.getBoolean("s"), p.getBoolean("n")))
        // Light settings are [colour, on, off]. "#FF0000" parses to the opaque ARGB int
        // 0xFFFF0000, which is -65536 as a signed int.
        assertArrayEquals(intArrayOf(-65536, 100, 200), p.getLightSettings())
        assertArrayEquals(longArrayOf(100, 200), p.getVibrateTimings())
        assertEquals(setOf("google.c.a.e", "from"), p.getAnalyticsData().keySet())
        val bad = params("gcm.n.light_settings" to "[\"#000000\",1,2]", "gcm.n.vibrate_timings" to "[100]", "gcm.n.event_time" to "abc", "c" to "x")
        // Each malformed value makes its getter return null rather than throw. Here that means a
        // single vibrate timing, a non-numeric event time and a non-numeric integer.
        assertEquals(listOf(null, null, null, null), listOf(bad.getLightSettings(), bad.getVibrateTimings(), bad.getEventTime(), bad.getInteger("c")))
        assertEquals(listOf(true, "title"), listOf(TaggedHolder.hasEventFlag(Bundle().apply { putString("gcm.notification.e", "1") }), TaggedHolder.stripNotificationPrefix("gcm.n.title")))
    }

    @Test
    fun localizedTextFallsBackToResources() {
        val res = object : Resources(RuntimeEnvironment.getApplication().assets, null, null) {
            // Only "greet" in package "p" resolves, to id 7. Any other name gives 0, the not-found
            // identifier.
            override fun getIdentifier(name: String, type: String, pkg: String) = if (name == "greet" && pkg == "p") 7 else 0
            override fun getString(id: Int) = "Hello"
            override fun getString(id: Int, vararg args: Any?) = String.format("Hello %s %s", *args)
        }
        fun text(vararg kv: Pair<String, String>) = params(*kv).getLocalizedText(res, "p", "t")
        // A direct value wins over the loc key, and an unknown key gives null. The args [1,"b"]
        // fill both %s slots, while a single arg for two slots fails the format and gives null.
        assertEquals(listOf("Direct", null, null, "Hello", "Hello 1 b", null), listOf(
            text("t" to "Direct", "t_loc_key" to "greet"), text(), text("t_loc_key" to "nope"), text("t_loc_key" to "greet"),
            text("t_loc_key" to "greet", "t_loc_args" to "[1,\"b\"]"), text("t_loc_key" to "greet", "t_loc_args" to "[\"a\"]")))
    }

    @Test
    fun permissionAnswerGoesBackToDart() {
        val dart = dart.DartRunner()
        val codec = StandardMethodCodec.INSTANCE
        // The method name picks which reply path runs, so both outcomes reach the Dart side over
        // the same channel.
        MethodChannel(dart, "n", codec, null).setMethodCallHandler { call, result -> if (call.method == "busy") TaggedHolder(result).k() else TaggedHolder(result).s(true) }
        fun call(m: String): Any? { var r: Any? = null; dart.send("n", codec.encodeMethodCall(m, null)) { r = codec.decodeEnvelope(it) }; return r }
        assertEquals(listOf(true), call("requestPermissions"))
        // The busy path answers with an error envelope: code, message and null details.
        assertEquals(listOf("permissionRequestInProgress", "Another permission request is already in progress", null), call("busy"))
    }

    @Test
    fun gmsClientCallsAndHandsOnRequests() {
        val req = Request()
        val sent = TaskNotifier()
        val state = ClientHolder.State(true, TaskHolder(req), sent)
        // The same call runs for a state holding a request and for one holding null. Only the
        // first adds an entry to sent.
        for (s in listOf(state, ClientHolder.State(true, TaskHolder(null), sent))) TaggedHolder(ClientHolder(s), 0).onRequestResult(null)
        assertEquals(listOf(false, listOf(req to 2441)), listOf(state.E, sent.sent))
        val (tcs, got) = TaskSource() to ArrayList<Any?>()
        val remote = object : Binder() {
            // The fake remote records, in write order, the transaction code, an int, the bundle's
            // "k" value, the callback behind the binder and a trailing string.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                got.addAll(listOf(code, data.apply { enforceInterface("svc") }.readInt(), data.readBundle()?.getString("k"), (data.readStrongBinder() as ResultCallbackStub).callback, data.readString()))
        }
        TaggedHolder(ConnectionConfig(Bundle().apply { putString("k", "v") }), 0).accept(ClientRequest(ClientStub(remote, "svc")), tcs)
        // The callback handed along is the task source itself, and the trailing string is null.
        assertEquals(listOf(63, 1, "v", tcs, null), got)
    }

    @Test
    fun codecEnqueuerPassesArgumentsOn() {
        // The shadow decoder copies each input buffer to its output, so the queued size, flags and
        // time can be read back.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64, 64) { i, o -> o.put(i) })
        val codec = MediaCodec.createDecoderByType("audio/raw").apply { configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0); start() }
        val index = codec.dequeueInputBuffer(0)
        codec.getInputBuffer(index)!!.put(ByteArray(10))
        // Queues 10 bytes with flags 4, which is MediaCodec.BUFFER_FLAG_END_OF_STREAM, at time
        // 5000.
        TaggedHolder(codec, 0).queueInputBuffer(index, 10, 4, 5000L)
        val info = MediaCodec.BufferInfo()
        repeat(2) { codec.dequeueOutputBuffer(info, 0) }
        assertEquals(listOf(10, MediaCodec.BUFFER_FLAG_END_OF_STREAM, 5000L), listOf(info.size, info.flags, info.presentationTimeUs))
    }

    @Test
    fun emojiFontStateFollowsLoading() {
        // Load state 1 gives an already-completed future holding true. State 0 gives a pending
        // future that reads false.
        val (done, loading) = listOf(1, 0).map { SupportBridge.get().state = it; TaggedHolder(24).createFuture() }
        assertEquals(listOf(true, true, false), listOf(done is ImmediateFuture, done.value, loading.value))
        // Firing the last registered callback's onInitialized completes the pending future with
        // true.
        SupportBridge.get().callbacks.removeLast().onInitialized()
        assertEquals(true, loading.value)
    }

    @Test
    fun rankedStateOnlyMovesUp() {
        val h = TaggedHolder(27)
        // Before any update the state is the StateCell object.
        assertSame(StateCell, h.getState())
        // Updates of 2, 1, 3 leave ranks 2, 2, 3, because a lower rank never replaces a higher
        // one.
        assertEquals(listOf(2, 2, 3), listOf(2, 1, 3).map { h.updateState(ProgressState(it)); h.getState().rank })
        val end = TerminalState()
        h.updateState(end)
        // After a TerminalState, no progress update replaces it, not even one with rank 9.
        h.updateState(ProgressState(9))
        assertSame(end, h.getState())
    }

    @Test
    fun smallRoles() {
        val chunks = TaggedHolder(28)
        val first = Chunk(longArrayOf(1000, 2000))
        // Chunks are keyed by their first timestamp. A later chunk with the same first key does
        // not replace the earlier one, and an empty chunk adds nothing.
        listOf(first, Chunk(longArrayOf(1000, 3000)), Chunk(longArrayOf())).forEach(chunks::addChunk)
        assertEquals(mapOf(1000L to first), chunks.value)
        val scopes = TaggedHolder(18)
        val stack = scopes.value as ArrayDeque<Long>
        // An empty stack counts as complete, and peekScope gives 0.
        scopes.ensureComplete()
        assertEquals(0L, scopes.peekScope())
        stack.push(3L)
        // With 3 on top, expectScope(5) passes, but ensureComplete then fails because the stack is
        // not empty.
        scopes.expectScope(5)
        assertEquals("data item not completed, stackSize: 1 scope: 3", thrown { scopes.ensureComplete() })
        stack.push(-1L)
        scopes.expectScope(-1)
        // With -1 on top, expectScope(-1) passes and expectScope(5) fails.
        assertEquals("expected non-string scope or scope 5 but found -1", thrown { scopes.expectScope(5) })
        val overlay = TaggedHolder(10).apply { setTransparency(.5f) }
        // An out-of-range value is rejected, and the earlier 0.5 remains as the config's alpha.
        assertEquals("Transparency must be in the range [0..1]", thrown { overlay.setTransparency(1.5f) })
        assertEquals(.5f, (overlay.value as ParcelConfig).alpha)
        // isDtmfChar accepts 5, # and *, but rejects A.
        assertEquals(listOf(true, true, true, false), "5#*A".map { TaggedHolder.isDtmfChar(it.code) })
    }

    @Test
    fun menuCallbacksReachToolbarHandlers() {
        val (menu, item, seen) = Triple(MenuBuilder(), RoboMenuItem(1), ArrayList<String>())
        // One proxy implements all three callback interfaces. It logs each method name and returns
        // false only for methods named select.
        val spy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java, MenuCallback::class.java, FragmentMenuProvider.Host::class.java)) { _, m, _ -> seen += m.name; m.name != "select" }
        val toolbar = Toolbar().apply { m0.b += FragmentMenuProvider(spy as FragmentMenuProvider.Host); u0 = spy as MenuCallback }
        val view = ActionMenuView().apply { b0 = spy as MenuCallback }
        val menuView = TaggedHolder(view, 6).apply { onMenuModeChange(menu) }
        val bar = TaggedHolder(toolbar, 0).apply { onMenuModeChange(menu) }
        toolbar.D.W = ActionMenuPresenter(true)
        bar.onMenuModeChange(menu)
        // Each step adds one more handler before the same selection: first nothing, then an
        // overflow holder, then a click forwarder around the window callback, then a provider that
        // always returns true.
        val picks = listOf({}, { view.g0 = OverflowMenuHolder(toolbar) }, { toolbar.o0 = MenuClickForwarder(MenuCallbackWrapper(spy as Window.Callback)) },
            { toolbar.m0.b += object : MenuItemProvider { override fun onMenuItemSelected(item: MenuItem) = true } }).map { it(); menuView.onMenuItemSelected(menu, item) }
        // The two steps whose new handlers return true report the item as selected. The bar's own
        // selection ends false.
        assertEquals(listOf(false, false, true, true, false), picks + bar.onMenuItemSelected(menu, item))
        assertEquals("onMenuModeChange t onMenuModeChange onMenuModeChange select select onMenuItemSelected select", seen.joinToString(" "))
    }
}
