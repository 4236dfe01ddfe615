/*
 * TaggedHolder wraps a single untyped value together with an integer tag, and each method casts
 * that value to the kind it needs, so a method only works on a holder built with the matching
 * kind. For example, it may hold a ByteReader that parses MP4-embedded WebVTT cues, a MediaCodec
 * that receives forwarded calls, a MutableStateFlow that moves through ranked states, a deque of
 * scope longs, a chunk map, a menu view or Toolbar, a ParcelConfig, or a Flutter result channel.
 * When it holds a Bundle, a group of readers pulls notification parameters from it. Those readers
 * go through getStringParam, so a "gcm.n." key falls back to its "gcm.notification." spelling.
 */
package app.holder

import subtitle.SubtitleEvent
import subtitle.SubtitleInput
import subtitle.SubtitleSink
import common.ByteReader
import common.ValueConsumer
import cue.CueBuilder
import cue.CueResult
import webvtt.CueParser
import webvtt.CueParserBuilder
import app.common.Checks
import gms.ClientTask
import io.flutter.plugin.common.MethodChannel
import drm.MetadataOutput
import drm.SessionError
import session.Session
import audio.VolumeProcessor
import api.PermissionListener
import api.RequestListener
import api.Request
import decoder.CallbackSpec
import decoder.CryptoInfo
import constants.DefaultIds
import pending.TaskHolder
import codec.CodecAdapter
import listener.TaskListener
import com.dexterous.flutterlocalnotifications.PermissionRequestListener
import com.google.android.gms.internal.measurement.F1_2
import runtime.ResultFuture
import runtime.FutureUtils
import runtime.TrackerHolder
import client.ClientCodec
import client.ClientHolder
import client.ClientRequest
import client.ClientStub
import client.ResultCallbackStub
import client.TaskNotifier
import emoji.FutureCallback
import emoji.ImmediateFuture
import progress.IdleState
import progress.ProgressState
import progress.SinkState
import progress.StateCell
import progress.TerminalState
import chunks.Chunk
import config.ConnectionConfig
import menu.MenuBuilder
import menu.MenuCallback
import compat.SupportBridge
import tasks.TaskSource
import kotlinx.coroutines.flow.MutableStateFlow
import overlay.ParcelConfig
import viewhost.OverflowMenuHolder
import toolbarhost.MenuCallbackWrapper
import toolbarhost.MenuClickForwarder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentMenuProvider
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaCodec
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException

class TaggedHolder(var value: Any?, val type: Int) :
    SubtitleSink, MenuCallback, CodecAdapter, TaskListener, PermissionRequestListener, PermissionListener,
    RequestListener {

    /**
     * The session is passed to Checks.checkNotNull before being stored under tag 29.
     */
    constructor(origin: Session?) : this(origin.also { Checks.checkNotNull(it) }, 29)

    constructor(channel: MethodChannel.Result) : this(channel, 21)

    /**
     * A null bundle throws NullPointerException("data"); otherwise a copy is stored, so later
     * edits to the caller's bundle do not reach this holder.
     */
    constructor(message: Bundle?) : this(Bundle(message ?: throw NullPointerException("data")), 15)

    /**
     * Builds the stored value from the tag alone through initialValue.
     */
    constructor(type: Int) : this(initialValue(type), type)

    companion object {
        // Tag 24 starts as null, which getError can return as is, while every tag not listed here
        // gets a fresh ByteReader.
        private fun initialValue(type: Int): Any? = when (type) {
            5  -> VolumeProcessor(5, 1f, false)
            10 -> ParcelConfig()
            18 -> ArrayDeque<Long>(16)
            24 -> null
            27 -> MutableStateFlow(StateCell)
            28 -> LinkedHashMap<Any, Any?>()
            else -> ByteReader()
        }
        @JvmStatic
        fun isDtmfChar(c: Int) = c in 48..57 || c == 35 || c == 42
        @JvmStatic
        fun hasEventFlag(extras: Bundle): Boolean =
            "1" == extras.getString("gcm.n.e") ||
            "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        @JvmStatic
        fun stripNotificationPrefix(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
    }

    /**
     * The stored value must be the MethodChannel.Result from the channel constructor, which
     * receives this fixed error code and message.
     */
    override fun k() { (value as MethodChannel.Result).error("permissionRequestInProgress", "Another permission request is already in progress", null) }

    /**
     * E is cleared and the current request is read from F while the state's monitor is held, and
     * delivery to G happens only after the lock is released; if no current request is held,
     * nothing is delivered.
     */
    override fun onRequestResult(result: Any?) {
        val state = (value as ClientHolder).clientState
        var toBind: Request?

        synchronized(state) {
            state.E = false
            toBind = (state.F as TaskHolder).current as Request?
        }

        toBind?.let { request ->
            (state.G as TaskNotifier).deliver(request, 2441)
        }
    }

    override fun waitUntilQueueingComplete() {}

    /**
     * Walks top-level boxes inside [offset, offset + length), each with a 4-byte size and a 4-byte
     * type; boxes that are not cue boxes are skipped by their size minus the 8 header bytes.
     */
    override fun parse(inputBuffer: ByteArray, offset: Int, length: Int, input: SubtitleInput, fn: ValueConsumer) {
        val u =  value as ByteReader
        u.reset(inputBuffer, length + offset)
        u.setPosition(offset)
        val cues = ArrayList<CueResult>()
        while (u.remaining() > 0) {
            F1_2.i(
                "Incomplete Mp4Webvtt Top Level box header found.",
                u.remaining() >= 8
            )
            // Box sizes include their own 8-byte header; for example, a cue box of size 40 leaves
            // 32 bytes of child boxes, and a child of size 20 inside it has a 12-byte body.
            val boxSize = u.readInt()
            // 'vttc' cue box
            if (u.readInt() == 1987343459) {
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                var remainingCueBoxBytes: Int = boxSize - 8
                while (remainingCueBoxBytes > 0) {
                    F1_2.i("Incomplete vtt cue box header found.",  remainingCueBoxBytes >= 8)
                    val cueBoxSize = u.readInt()
                    val boxAtomType = u.readInt()
                    remainingCueBoxBytes -= 8
                    val boxBodySize = cueBoxSize - 8
                    // The body is decoded as UTF-8 straight from the reader's backing array at the
                    // current position, before skip moves past it.
                    val boxBody = String(u.data, u.position, boxBodySize, StandardCharsets.UTF_8)
                    u.skip(boxBodySize)
                    remainingCueBoxBytes -= boxBodySize
                    // 'sttg' settings box, 'payl' payload box
                    if (boxAtomType == 1937011815) {
                        val builder2 = CueParserBuilder()
                        CueParser.parseCueSettings(boxBody, builder2)
                        builder = builder2.toCueBuilder()
                    } else if (boxAtomType == 1885436268) {
                        text = CueParser.parseCueText(null, boxBody.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue with no payload box still becomes a cue with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: CueResult
                // Without a settings box, the cue is built from a default CueParserBuilder that
                // carries only the text.
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    val infoBuilder = CueParserBuilder()
                    infoBuilder.text = text
                    cue = infoBuilder.toCueBuilder().build()
                }
                cues.add(cue)
            } else { u.skip(boxSize - 8) }
        }
        // All cues from the whole buffer are delivered together in one SubtitleEvent.
        fn.accept(SubtitleEvent(-9223372036854775807L, -9223372036854775807L, cues))
    }

    override fun start() {}

    /**
     * The parcel is filled in a fixed positional order (config, then a binder wrapping the
     * callback, then a null string), and the order must not change because parcels are read back
     * in sequence.
     */
    override fun accept(client: Any?, source: Any?) {
        val callback = source as TaskSource
        val request: ClientTask = client as ClientRequest
        val config = value as ConnectionConfig
        val stub = request.service() as ClientStub
        val binder = ResultCallbackStub(0, callback)
        val parcel = stub.W()
        ClientCodec.writeParcelable(parcel, config)
        parcel.writeStrongBinder(binder)
        parcel.writeString(null)
        stub.X(parcel, 63)
    }

    override fun setParameters(params: Bundle) {
        (value as MediaCodec).setParameters(params)
    }

    override fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long) {
        val codec = value as MediaCodec
        codec.queueInputBuffer(index, 0, offset, presentationTimeUs, size)
    }

    /**
     * The framework CryptoInfo is taken from cryptoInfo and passed to MediaCodec with an offset of
     * 0.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, size: Int) {
        val codec = value as MediaCodec
        codec.queueSecureInputBuffer(index, 0, cryptoInfo.frameworkInfo, presentationTimeUs, size)
    }

    override fun flush() {}

    override fun shutdown() {}

    fun releaseResources()  { (value as TrackerHolder).javaClass }

    /**
     * If SupportBridge does not report load state 1, the method returns a mutable future that
     * starts at false and registers a FutureCallback holding that future and this holder;
     * otherwise it returns an already completed true future.
     */
    fun createFuture(): ResultFuture {
        val handler = SupportBridge.get()
        return if (handler.loadState() != 1)  {
            val future = FutureUtils.mutableStateOf(false)
            handler.registerInitCallback(FutureCallback(future, this))
            future
        } else ImmediateFuture(true)
    }

    /**
     * Only valid for holders built with tag 27, whose value is the MutableStateFlow.
     */
    fun getState(): SinkState { return (value as MutableStateFlow<*>).value as SinkState  }

    /**
     * A compare-and-set loop: if another thread changes the flow between the read and
     * compareAndSet, the transition is recomputed from the new current state.
     */
    fun updateState(newState: SinkState) {
        @Suppress("UNCHECKED_CAST")
        val flow = value as MutableStateFlow<SinkState>
        var current: SinkState
        var next: SinkState
        do {
            current = flow.value
            // A terminal state is kept; a progress state only gives way to a higher rank
            next = when (current) {
                is IdleState, StateCell -> newState
                is ProgressState -> if (newState.rank <= current.rank) current else newState
                is TerminalState -> current
            }
        } while (!flow.compareAndSet(current, next))
    }

    fun getError(): SessionError? = value as SessionError?

    fun addChunk(chunk: Chunk) {
        // Chunks are keyed by their first timestamp, so only the first chunk seen for a timestamp
        // is kept, chunks with no timestamps are dropped, and insertion order is preserved.
        @Suppress("UNCHECKED_CAST") val map = value as LinkedHashMap<Long, Any>
        val key = chunk.timestamps
        if (key.isNotEmpty() && !map.containsKey(key[0])) {
            map[chunk.timestamps[0]] = chunk
        }
    }

    fun acquire(f: MetadataOutput?) {  }

    fun release(f: MetadataOutput?)  {   }

    @Throws(IOException::class)
    fun ensureComplete() {
        // Expects the tag-18 ArrayDeque of Long scopes; any entry left on it means an item is
        // still open, and the exception reports the depth and the top scope.
        val deque = value as ArrayDeque<*>
        if (!deque.isEmpty()) {
            throw IOException("data item not completed, stackSize: " + deque.size + " scope: " + peekScope())
        }
    }

    @Throws(IOException::class)
    fun expectScope(scope: Long) {
        // Throws only when the top scope differs from the expected one and is -1 or -2; any other
        // mismatch passes, including an empty deque, which reads as 0.
        val context = peekScope()
        if (context != scope && (context == -1L || context == -2L)) {
            throw IOException("expected non-string scope or scope $scope but found $context")
        }
    }

    fun peekScope(): Long {
        val deque = value as ArrayDeque<*>
        // peek reads the head without removing it, and an empty deque gives 0.
        return if (deque.isEmpty()) 0L else deque.peek() as Long
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (type) {
            6 -> {
                // Handles only tag 6 and returns false if the view's g0 is null; toolbar.m0.a is
                // asked first, and o0's window callback is offered the item with feature id 0 only
                // when that returns false.
                val listener = (value as ActionMenuView).g0 ?: return false
                val toolbar = (listener as OverflowMenuHolder).toolbar as Toolbar
                return toolbar.m0.a(item) || toolbar.o0?.let { ((it as MenuClickForwarder).owner as MenuCallbackWrapper).windowCallback.onMenuItemSelected(0, item) } == true
            }
            else -> return false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (type) {
            // Tag 6 forwards to b0 if it is set; any other tag requires value to be a Toolbar.
            6 -> (value as ActionMenuView).b0?.onMenuModeChange(menu)
            else -> {
                val toolbar = value as Toolbar
                val presenter = toolbar.D.W
                // Each listener in m0.b receives t(menu) only when D.W is null or its i() returns
                // false; u0 is notified either way.
                if (presenter == null || !presenter.i()) {
                    for (listener in toolbar.m0.b) {
                      (listener as FragmentMenuProvider).a.t(menu)
                    }
                }
                toolbar.u0?.onMenuModeChange(menu)
            }
        }
    }

    override fun setVolume(v: Float) {
        (value as ParcelConfig).volume = v
    }

    override fun setTransparency(alpha: Float) {
        val config = value as ParcelConfig
        // The range check runs before the assignment, and both bounds are inclusive.
        Checks.checkArgument("Transparency must be in the range [0..1]", alpha in 0.0f..1.0f)
        config.alpha = alpha
    }

    override fun setMuted(muted: Boolean) {
        (value as ParcelConfig).muted = muted
    }

    override fun getCueReplacementBehavior(): Int = 2
    override fun setVisible(visible: Boolean) { (value as ParcelConfig).visible = visible }
    fun getDefaultCallback(): CallbackSpec? = null
    fun isEnabled(inputName: String?) = false


    /**
     * Sends the grant flag as a success result on the stored channel.
     */
    override fun s(forGranted: Boolean) {
        (value as MethodChannel.Result).success(forGranted)
    }

    fun getFallbackUuid(): UUID = DefaultIds.nilUuid
    /**
     * For example, "gcm.n.title" looks up "gcm.n.title_loc_key", and getStringParam may fall back
     * to "gcm.notification.title_loc_key".
     */
    fun getLocKey(s: String) =  getStringParam("${s}_loc_key")

    fun getBoolean(p0: String): Boolean {
        val param = getStringParam(p0)
        // True for "1" or any casing of "true"; a missing key passes null to parseBoolean, which
        // gives false.
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    fun getAnalyticsData(): Bundle {
        val bundle = value as Bundle
        // Iterates the original's key set while removing from the copy, so only keys starting with
        // "google.c.a." and the "from" key remain.
        val result = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                result.remove(key)
            }
        }
        return result
    }

    fun getVibrateTimings(): LongArray? {
        val jsonVibrateTimings = getJsonArray("gcm.n.vibrate_timings")
        if (jsonVibrateTimings == null) {
            return null
        }

        try {
            // An array with fewer than two entries is rejected; for example, "[0,200,100]" yields
            // {0, 200, 100}, while "[500]" logs a warning and yields null.
            if (jsonVibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }

            val length = jsonVibrateTimings.length()
            val result = LongArray(length)

            for (i in 0 until length) {
                result[i] = jsonVibrateTimings.optLong(i)
            }

            return result
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                        "$jsonVibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                        "$jsonVibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        }

    }

    val version: Int
        get() = 1

    fun getEventTime(): Long? {
        val stringParam = getStringParam("gcm.n.event_time")
        // An absent or empty value returns null silently, while an unparsable value logs a warning
        // using the short key "event_time" and returns null.
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return java.lang.Long.parseLong(stringParam)
            } catch (e: NumberFormatException) {
                val key = "gcm.n.event_time"
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + stringParam + ") into a long"
                )
                return null
            }
        }

        return null
    }

    fun getInteger(key: String): Int? {
        val stringParam = getStringParam(key)
        // Same contract as getEventTime but for an int under any key, so "12" gives 12 and "abc"
        // logs and gives null.
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Integer.parseInt(stringParam)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + stringParam + ") into an int"
                )
                return null
            }
        }
        return null
    }

    fun getLightSettings(): IntArray? {
        val jsonLightSettings = getJsonArray("gcm.n.light_settings")
        if (jsonLightSettings == null) {
            return null
        }
        val lightSettings = IntArray(3)
        try {
            // Requires exactly three entries: a colour string and two ints. For example,
            // ["#FF0000", 100, 200] yields the packed red colour, 100 and 200. An unknown colour
            // string makes Color.parseColor throw IllegalArgumentException, which the second
            // handler catches.
            if (jsonLightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = jsonLightSettings.optString(0)
            lightSettings[0] = Color.parseColor(color)
            if (lightSettings[0] == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[1] = jsonLightSettings.optInt(1)
            lightSettings[2] = jsonLightSettings.optInt(2)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " +
                        "$jsonLightSettings. Skipping setting LightSettings"
            )
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " +
                        "$jsonLightSettings. " + e.message + ". Skipping setting LightSettings"
            )
            return null
        }

        return lightSettings
    }

fun getLocalizedText(
    resources: Resources,
    packageName: String,
    key: String
): String? {
    // A literal value under the key wins. Otherwise the "_loc_key" names a string resource, which
    // is formatted with the "_loc_args" when present.
    val nonDefaultText = getStringParam(key)
    if (!TextUtils.isEmpty(nonDefaultText)) {
        return nonDefaultText
    }
    val locKey = getLocKey(key)
    if (TextUtils.isEmpty(locKey)) {
        return null
    }
    val resId = resources.getIdentifier(locKey, "string", packageName)
    // getIdentifier returns 0 when no string resource of that name exists in the package.
    if (resId == 0) {
        Log.w(
            "NotificationParams",
            "${stripNotificationPrefix("${key}_loc_key")} " +
                    "resource not found: $key Default value will be used."
        )
        return null
    }
    val locArgs = getLocArgs(key)
    return if (locArgs == null) {
        resources.getString(resId)
    } else try {
        // If the resource has more placeholders than locArgs supplies, the formatting exception is
        // logged and null is returned instead of a partial string.
        resources.getString(resId, *locArgs)
    } catch (e: MissingFormatArgumentException) {
        Log.w(
            "NotificationParams",
            "Missing format argument for ${stripNotificationPrefix(key)}: ${locArgs.contentToString()}" +
                    " Default value will be used.", e
        )
        null
    }

}
    // Falls back to the "gcm.notification." form of a "gcm.n." key
    fun getStringParam(key: String): String? {
        // The exact key wins whenever the bundle contains it. The long form is used only when the
        // short one is absent and the long one exists, and a miss on both returns getString's null
        // for the original key.
        val m = value as Bundle
        var next = key
        if (!m.containsKey(next) && key.startsWith("gcm.n.")) {
            val next2 = if (!key.startsWith("gcm.n.")) {
                 key
            } else {
                  key.replace("gcm.n.", "gcm.notification.")
            }
            if (m.containsKey(next2)) {
                next = next2
            }
        }
        return m.getString(next)

    }


    /**
     * Each element is turned into a string with optString, so [3, "x"] becomes ["3", "x"]; an
     * absent, empty or malformed array gives null.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val array = getJsonArray("${key}_loc_args")
        if (array == null) {
            return null
        }
        val length = array.length()
        val result = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            result[i] = array.optString(i)
        }
        return result
    }

    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayStr = getStringParam(key)
        // An absent or empty value returns null without logging, and only text that fails to parse
        // as a JSON array is logged before null is returned.
        if (!TextUtils.isEmpty(jsonArrayStr)) {
            try {
                return JSONArray(jsonArrayStr)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + jsonArrayStr +
                            ", falling back to default"
                )
                return null
            }
        }
        return null
    }

}
