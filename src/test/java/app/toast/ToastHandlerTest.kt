/*
 * Covers ToastHandler, a class whose constructor arguments choose its role. It can be a plugin
 * method handler that shows and cancels toasts, a marker map that routes events to an
 * ItemCollection and removes items over a binder, a glyph span handler, a request or client
 * factory, a recovery pipeline builder, an extension loader, a track sink selector, a listener
 * helper, or a debug string. Binder-backed items sit on a local Remote, so each transaction code
 * can be counted or made to fail. The main looper is idled by hand, so posted work runs at known
 * points.
 */
package app.toast

import adapters.*
import android.os.*
import android.text.*
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import app.session.SessionCache
import contextstage.ContextStage
import contexttask.ContextTask
import extension.ExtensionLoader
import extractor.*
import glyph.*
import mapcollection.ItemCollection
import mapinternal.MapItemDelegate
import mapmodel.*
import maps.*
import media.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import pipeline.Pipeline
import registry.*
import requests.*
import storage.*
import tasks.*
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ToastHandlerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val map = ToastHandler()
    /**
     * The handler's second slot is its item-to-collection map. The tests seed it directly so that
     * items look already added.
     */
    private val items = map.second as HashMap<Any?, Any?>
    private val coll = ItemCollection(map)
    private val main = shadowOf(Looper.getMainLooper())

    /**
     * Records each transaction code and writes an empty success reply. With fail set it throws
     * RemoteException before recording anything.
     */
    class Remote(private val fail: Boolean = false) : Binder() {
        val codes = ArrayList<Int>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (fail) throw RemoteException()
            codes += code
            reply!!.writeNoException()
            return true
        }
    }

    class Ext(val arg: String) : ContainerExtractor

    /**
     * Registers the new item in both the handler's map and the collection's list, the state an
     * added item is in.
     */
    private fun item(r: Remote = Remote()) = MapItem(MapItemDelegate(r, "m")).also { items[it] = coll; coll.items += it }

    @Test
    fun dartShowsAndCancelsToasts() {
        val dart = Robolectric.buildActivity(net.valsarex.MainActivity::class.java).setup().get().engine.dartRunner
        val codec = io.flutter.plugin.common.StandardMethodCodec.INSTANCE
        // Encodes the method call with the standard codec and sends it over the channel. It then
        // idles the main looper so the reply arrives, and returns the decoded envelope, or null
        // when no value comes back.
        fun call(m: String, args: Map<String, Any>? = null): Any? {
            var r: Any? = null
            dart.send("PonnamKarthik/fluttertoast", codec.encodeMethodCall(m, args)) { r = it?.let(codec::decodeEnvelope) }
            main.idle()
            return r
        }
        fun shown(t: Toast = ShadowToast.getLatestToast()) = listOf(ShadowToast.getTextOfLatestToast(), t.duration, t.gravity, t.yOffset)
        assertEquals(listOf(true), call("showToast", mapOf("msg" to "Saved", "length" to "long", "gravity" to "top")))
        // "long" gives duration 1, and "top" gives Gravity.TOP with a y offset of 100.
        assertEquals(listOf("Saved", 1, Gravity.TOP, 100), shown())
        call("showToast", mapOf("length" to "LONG", "gravity" to "middle"))
        // A missing msg shows the text "null". Upper-case "LONG" and "middle" both fall back to
        // the short duration and bottom gravity.
        assertEquals(listOf("null", 0, Gravity.BOTTOM, 100), shown())
        call("showToast", mapOf("msg" to "Hi", "bgcolor" to 0xFF2196F3, "textcolor" to 0xFFFFFFFF, "fontSize" to 16.0, "gravity" to "center"))
        val t = ShadowToast.getLatestToast()
        val v = t.view as TextView
        // With colors or a font size set, the toast gets its own TextView: size 16, text color -1,
        // centered with y offset 0, and a background carrying a color filter.
        assertEquals(listOf("Hi", 16f, -1, 0, Gravity.CENTER, 0), listOf(v.text, v.textSize, v.currentTextColor, t.duration, t.gravity, t.yOffset))
        assertNotNull(v.background.colorFilter)
        assertEquals(listOf(true), call("cancel"))
        assertTrue(shadowOf(t).isCancelled)
        // cancel answers true even when there is nothing left to cancel. "hide" produces no result
        // value.
        assertEquals(listOf(true), call("cancel"))
        assertNull(call("hide"))
    }

    @Test
    fun mapEventsGoToTheCollectionListener() {
        val i = item()
        val seen = ArrayList<String>()
        // With no listeners set, clicks return false and drags do nothing.
        assertFalse(map.onItemClick(i))
        map.onDrag(i)
        coll.clickListener = ItemClickListener { seen += "click"; true }
        coll.windowClickListener = ItemWindowClickListener { seen += "window" }
        coll.windowLongClickListener = ItemWindowLongClickListener { seen += "long" }
        coll.dragListener = object : ItemDragListener {
            override fun onDragStart(item: MapItem) { seen += "start" }
            override fun onDrag(item: MapItem) { seen += "drag" }
            override fun onDragEnd(item: MapItem) { seen += "end" }
        }
        // Once the listeners are set, each event reaches its own listener in order. An item absent
        // from the map reaches none of them, so seen ends with six entries.
        assertTrue(map.onItemClick(i))
        map.onDragStart(i); map.onDrag(i); map.onDragEnd(i); map.onWindowClick(i); map.onWindowLongClick(i)
        val x = MapItem(0)
        assertFalse(map.onItemClick(x))
        map.onDrag(x); map.onWindowClick(x); map.onWindowLongClick(x)
        assertEquals(listOf("click", "start", "drag", "end", "window", "long"), seen)
    }

    @Test
    fun removeDetachAndReleaseTakeItemsOffTheMap() {
        val r = Remote()
        val i = item(r)
        // The first remove succeeds, drops the item from both the map and the collection, and
        // sends exactly one transaction, with code 1.
        assertTrue(map.remove(i))
        assertFalse(map.remove(i) || i in items || i in coll.items)
        items[i] = coll
        // Putting the item back in the map alone does not make it removable again, and no further
        // transaction is sent.
        assertFalse(map.remove(i))
        assertEquals(listOf(1), r.codes)
        // A failing binder surfaces as RemoteCallException. A non-item argument to removeFromMap
        // fails its cast.
        assertThrows(RemoteCallException::class.java) { map.remove(item(Remote(true))) }
        assertThrows(ClassCastException::class.java) { ToastHandler.removeFromMap("x") }
        val first = map.first as HashMap<Any?, Any?>
        first[coll] = 1; first[null] = 2
        // Detaching the item drops it from the item map and drops its collection's entry from the
        // first map.
        map.detach(i)
        assertFalse(i in items || coll in first)
        // Detaching an item with no collection clears the null-keyed entry, which leaves the first
        // map empty.
        map.detach(MapItem(0))
        assertTrue(first.isEmpty())

        val cache = SessionCache(map)
        cache.pendingKeys.addAll(listOf(item(r), item(r)))
        // Each pending item is removed through the handler with one transaction apiece, then both
        // the item map and the pending keys are empty.
        cache.releasePending()
        assertEquals(listOf(1, 1, 1), r.codes)
        assertTrue(items.isEmpty() && cache.pendingKeys.isEmpty())
    }

    @Test
    fun glyphsGetSpansUnlessSystemRendered() {
        val h = ToastHandler(0)
        // A plain string is copied into a Spannable holding one GlyphSpan over 2 to 3, with flags
        // 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The characters are unchanged.
        assertTrue(h.handleGlyph("I ❤ it", 2, 3, GlyphMetadata(0)))
        val t = h.getResult() as Spannable
        val s = t.getSpans(0, 6, GlyphSpan::class.java).single()
        assertEquals(listOf(2, 3, 33), listOf(t.getSpanStart(s), t.getSpanEnd(s), t.getSpanFlags(s)))
        assertEquals("I ❤ it", android.text.SpannedString(t).toString())
        val own = SpannableString("ab")
        // Text that is already spannable gets its span added in place.
        ToastHandler(null, 0).handleGlyph(own, 0, 1, GlyphMetadata(0))
        assertEquals(1, own.getSpans(0, 2, GlyphSpan::class.java).size)
        val skip = ToastHandler(null, 0)
        // With this metadata the call still returns true, but it adds no span and leaves the
        // result null.
        assertTrue(skip.handleGlyph("ab", 0, 1, GlyphMetadata(4)))
        assertNull(skip.getResult())
    }

    @Test
    fun continuationAndFactoriesBuildNewValues() {
        val base = TimeBase(1)
        val cont = ToastHandler(RequestSource("k1"), base, 0)
        base.baseTime = 42
        // The base time is read when then runs, not at construction, so the value 42 set
        // afterwards is the one used.
        val req = cont.then(1700000000000L).result as TimedRequest
        assertEquals(listOf<Any>("k1", 42L, 1700000000000L), listOf(req.key, req.baseTime, req.timestamp))
        val store = object : ComponentStore {}
        val f = ToastHandler(holder.ContextHolder(ctx), LazyFactory { store }, TaggedAdapter(9))
        val c = f.create() as RequestClient
        // Each create builds a new client from the same context and store.
        assertNotSame(c, f.create())
        assertEquals(listOf<Any>(ctx, store, 4), listOf(c.context, c.store, c.clock.kind))
        val cfg = object : StorageConfig {}
        val p = ToastHandler(instance.InstanceHolder(ctx), provider.CachedProvider { cfg }, 0)
        val s = p.get() as StorageClient
        // get builds a new storage client on every call.
        assertNotSame(s, p.get())
        assertEquals(listOf(ctx, cfg), listOf(s.context, s.config))
    }

    @Test
    fun recoveryChainStartsFromTheApkPath() {
        val h = ToastHandler(ctx)
        val history = h.second as Pipeline
        // Constructing from a context records the APK source directory as the pipeline's first
        // path.
        assertEquals(listOf(ctx.applicationInfo.sourceDir), history.paths)
        val st = h.buildPipeline().stages
        assertEquals(listOf(StageAdapter::class, ContextStage::class, TaggedFilter::class, TaggedAdapter::class,
            StageAdapter::class, ContextTask::class), st.map { it::class })
        // The two StageAdapter stages are separate instances, and the last stage shares the
        // handler's history.
        assertNotSame(st[0], st[4])
        assertSame(history, (st[5] as ContextTask).history)
    }

    @Test
    fun extractorLoadsOnceAndRemembersAMissingClass() {
        val ok = ToastHandler(ExtensionLoader(Ext::class.java.name, String::class.java))
        assertEquals("a", (ok.createExtractor("a") as Ext).arg)
        // The loaded constructor takes a String, so an Int argument fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ok.createExtractor(1) }
        val missing = ToastHandler(ExtensionLoader("no.Such"))
        assertNull(missing.createExtractor())
        // A class that cannot be found returns null and sets the flag, and later calls keep
        // returning null.
        assertTrue((missing.second as AtomicBoolean).get())
        assertNull(missing.createExtractor())
        val wrong = ToastHandler(ExtensionLoader("java.lang.String"))
        // A class that exists but cannot be built throws with this message and leaves the flag
        // false.
        assertEquals("Error instantiating extension", assertThrows(RuntimeException::class.java) { wrong.createExtractor() }.message)
        assertFalse((wrong.second as AtomicBoolean).get())
    }

    @Test
    fun tracksEventsAndListenerRemoval() {
        val v = SampleBuffer()
        val t = ToastHandler(intArrayOf(1, 2), arrayOf(SampleBuffer(), v), 0)
        // Returns the buffer whose type matches at the same index. An unmatched type gets a
        // discarding sink and a log line.
        assertSame(v, t.trackFor(2))
        assertTrue(t.trackFor(3) is DiscardingTrackSink)
        assertEquals("Unmatched track of type: 3", ShadowLog.getLogsForTag("BaseMediaChunkOutput").single().msg)
        val l = object : listeners.EventListener {}
        val got = ArrayList<Any>()
        ToastHandler(Handler(Looper.getMainLooper()), l).postEvent { got += it }
        ToastHandler(null, null).postEvent { got += it }
        // postEvent only posts to the handler, so nothing arrives until the looper idles. A
        // handler with a null listener drops the event entirely.
        assertTrue(got.isEmpty())
        main.idle()
        assertEquals(listOf(l), got)
        // A null handler paired with a non-null listener is rejected at construction.
        assertThrows(NullPointerException::class.java) { ToastHandler(null, l) }
        val reg = ListenerRegistry()
        val l1 = object : TaskListener {}
        reg.listeners += listOf(l1, object : TaskListener {})
        // Completing removes just this listener and keeps the other registered.
        ToastHandler(reg, l1, 0).onComplete(PendingTask(null))
        assertFalse(l1 in reg.listeners || reg.listeners.isEmpty())
    }

    @Test
    fun debugTextAndStartupConstructors() {
        val v = solver.WeightedVariable("x1")
        v.strengths[0] = 1f
        // Kind 14 prints the nine strengths in brackets, then the name. A null variable prints "[
        // ] null", and other kinds fall back to the default Object string.
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x1", ToastHandler(v, null, 14).toString())
        assertEquals("[ ] null", ToastHandler(null, null, 14).toString())
        assertTrue(ToastHandler(v, null, 0).toString().startsWith("app.toast.ToastHandler@"))
    }
}
